/*
 * Waits 500 milliseconds, then sets the owner's shown state to false.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun DelayedHideCoroutine(owner: CallbackFlowCollector) {
    delay(500)
    owner.setShown(false)
}
