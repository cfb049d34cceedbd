/*
 * Wraps each collector in a CollectorGuard with the calling coroutine's context, releasing it once
 * doCollect ends, even on failure.
 */
package unnamed

import kotlin.coroutines.coroutineContext

abstract class ScopedCollector : FlowCollector {
    final override suspend fun collect(collector: SuspendPredicate) {
        val guard = CollectorGuard(collector, coroutineContext)
        try {
            doCollect(guard)
        } finally {
            guard.release()
        }
    }

    /**
     * Receives the guard rather than the caller's collector.
     */
    abstract suspend fun doCollect(collector: SuspendPredicate)
}
