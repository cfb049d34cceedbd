/*
 * Suspends until work.perform() finishes, and the receiver scope goes unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.RetryHandler(work: PendingWork) {
    work.perform()
}
