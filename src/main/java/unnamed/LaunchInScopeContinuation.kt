package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches a coroutine in this scope that runs [target].
 *
 * @return the [Job] of the coroutine
 */
fun CoroutineScope.launchWith(
    target: LaunchTarget,
): Job {
    // Returns at once; target runs in the new coroutine and stops when the Job is cancelled.
    return launch { target.execute() }
}
