package unnamed

/**
 * Calls the [BlockHolder.block] of this holder with the holder itself.
 */
internal suspend fun BlockHolder.runBlock() {
    // The holder is passed as the block's own argument.
    block(this)
}
