/*
 * Holds busyState true while block runs, and the finally block resets it even on failure or
 * cancellation.
 */
package unnamed

internal suspend fun BlockScope.LoadingStateCollector(
    isLoadingState: BusyStateHolder,
    block: suspend BlockScope.() -> Unit,
) {
    isLoadingState.busyState.value = true
    try {
        block(this)
    } finally {
        isLoadingState.busyState.value = false
    }
}
