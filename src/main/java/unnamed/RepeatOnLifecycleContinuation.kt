package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Attaches a [RepeatingLauncher] that runs [block] in [scope] for [state] and suspends until the
 * launcher resumes this call. Returns at once if the holder is already destroyed.
 *
 * The launched job is cancelled and the launcher detached when this call ends, fails or is
 * cancelled.
 */
internal suspend fun CallbackHolder.repeatOnLifecycle(
    state: LifecycleState,
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit
) {
    // A destroyed holder returns here without attaching a launcher or suspending.
    if (obtainState() === LifecycleState.DESTROYED) {
        return
    }
    // This is a tracker for the current launched coroutine, to allow for cancellation of the
    // coroutine when its work is done or when this function is cancelled.
    val launchedJob = MutableRef<JobHandle>()
    // Needed to remove the observer when this function is cancelled.
    val observerRef = MutableRef<LifecycleObserverHandle>()
    // Suspends until the launcher resumes the continuation; caller cancellation also leaves
    // through finally.
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val dispatcher = ObserverFactory.Companion.startFor(state)
            val jobFactory = ObserverFactory.Companion.stopFor(state)
            val maxState = LockFactory.createLock()
            // Attach a launcher that starts and cancels [block] for [state].
            val launcher = RepeatingLauncher(
                dispatcher, launchedJob, scope, jobFactory, continuation, maxState, block
            )
            // Stored before attach, so finally can detach it even when attach throws or the call
            // is cancelled.
            launcher.also { observerRef.value = it }
            attach(launcher)
        }
    } finally {
        // Cancel the launched job and detach the launcher, also when this function is cancelled.
        launchedJob.value?.let { JobCanceller.cancel(it) }
        observerRef.value?.let { detach(it) }
    }
}
