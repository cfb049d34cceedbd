/*
 * Suspends callers until the element detaches. awaitCancellation parks the caller's continuation,
 * and onDetach sets a one-way cancelled flag and resumes the parked continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CancellationAwaiter : DetachAwareElement {

    private var cancelled = false
    private var continuation: Continuation<Unit>? = null

    suspend fun awaitCancellation() {
        // After detach the flag stays true, so later callers return without suspending.
        if (cancelled) return
        val lastContinuation = continuation
        suspendCoroutine<Unit> {
            continuation = it
        }
        // The previous waiter is released once this one resumes
        lastContinuation?.resume(Unit)
    }

    override fun onDetach(handlerId: JobHandle) {
        // The flag makes detach act once, so a second detach resumes nothing.
        if (!cancelled) {
            cancelled = true
            continuation?.resume(Unit)
            continuation = null
        }
    }
}
