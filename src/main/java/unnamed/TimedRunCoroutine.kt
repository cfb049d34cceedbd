/*
 * Runs one timed animation: sets the anchor, target and busy flag, animates a copy of the owner's
 * state, ends the run, and returns that copy with a stop reason. Cancellation also ends the run
 * before rethrowing.
 */
package unnamed

import java.util.concurrent.CancellationException

internal suspend fun TimedRunCoroutine(
    owner: TimedRunOwner,
    key: Any?,
    spec: TimerSpec,
    timeoutMillis: Long,
    block: Function1<Any?, Any?>,
): TimedResult {
    try {
        owner.state.setAnchor(owner.converter.toAnchor(key))
        owner.setTarget(spec.target)
        owner.setBusy(true)

        val scope = owner.state.copy(endTime = Long.MIN_VALUE)
        val timer = FlagHolder()
        AnimationRunner.animate(
            scope,
            spec,
            timeoutMillis,
            timedStep(owner, scope, block, timer),
        )

        // The flag handed to timedStep selects BoundReached when set, otherwise Finished.
        val reason =
            if (timer.flag) StopReason.BoundReached
            else StopReason.Finished
        owner.endRun()
        return TimedResult(scope, reason)
    } catch (e: CancellationException) {
        // Only cancellation ends the run here; other failures propagate untouched.
        owner.endRun()
        throw e
    }
}
