/*
 * Launches two children in the receiver scope, and only the update collector's Job is returned, so
 * cancelling it leaves source collection running.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun CoroutineScope.ScopedLaunchCoroutine(
    owner: ScopeOwner,
    source: ScopeSource,
    first: Function0<*>,
    second: Function0<*>,
): Job {
    launch {
        collectSource(owner, source, first)
    }
    return launch {
        collectUpdates(owner, second)
    }
}
