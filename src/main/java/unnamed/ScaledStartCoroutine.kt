/*
 * Animates the owner's starter toward the given scale with the supplied config.
 */
package unnamed

internal suspend fun ScaledStartCoroutine(owner: ScaleOwner, scale: Float, config: AnimationSpec) {
    owner.getStarter().animateTo(scale, config)
}
