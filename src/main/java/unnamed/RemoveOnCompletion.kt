/*
 * Runs load, then removes key from the active keys even if load throws or is cancelled.
 */
package unnamed

internal class RemoveOnCompletion(
    private val source: SuspendingSource,
    private val keys: ActiveKeysHolder,
    private val key: KeyToken,
) {
    suspend operator fun invoke() {
        try {
            source.load()
        } finally {
            ActiveKeysHolder.activeKeys(keys).remove(key)
        }
    }
}
