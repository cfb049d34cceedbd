/*
 * Gets the owner's platform view and calls P on it.
 */
package unnamed

internal class AwaitFrameClock(
    private val owner: FrameOwner,
) {
    suspend operator fun invoke() {
        val frame = owner.platformView()
        frame.P()
    }
}
