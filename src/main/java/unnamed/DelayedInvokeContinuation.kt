/*
 * Forwards startIndex and endIndex unchanged to the scroller's scrollToItems.
 */
package unnamed

internal class DelayedInvokeContinuation(
    private val scroller: ScrollerHolder,
    private val startIndex: Int,
    private val endIndex: Int,
) {
    suspend operator fun invoke() {
        scroller.scrollToItems(startIndex, endIndex)
    }
}
