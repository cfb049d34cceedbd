/*
 * Springs the holder's animation state back to 0 through AnimationRunner, using stiffness 400 and
 * a 0.5 visibility threshold.
 */
package unnamed

internal class AnimateSpring(
    private val holder: ScrollerHolder,
) {
    suspend operator fun invoke() {
        val state = ScrollerHolder.animationState(holder)
        val target = 0.0f
        val spec = AnimationSpecs.spring(stiffness = 400.0f, visibilityThreshold = 0.5f)
        AnimationRunner.animateTo(state, target, spec, true)
    }
}
