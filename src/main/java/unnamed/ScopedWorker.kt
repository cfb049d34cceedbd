/*
 * Ties a ScopedWorkerHelper to this LiveValue: it is started on attach and stopped on detach. The
 * helper gets its own scope and a callback that clears the reference.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** Starts its worker when it becomes active and stops it when it becomes inactive. */
class ScopedWorker(
    parentContext: CoroutineContext,
    intervalMs: Long,
    block: suspend (Any?) -> Unit
) : LiveValue() {

    private var worker: ScopedWorkerHelper? = null

    init {
        val shutdown = parentContext[Job]
        // A supervisor parented to the parent context's Job is cancelled with that Job, and a
        // failing child does not cancel its siblings. With no Job present it becomes a root.
        val supervisorJob = SupervisorJob(shutdown)
        // Later context elements win: a dispatcher in parentContext replaces Main.immediate, and
        // the supervisor replaces the parent's Job.
        worker = ScopedWorkerHelper(
            this,
            block,
            intervalMs,
            CoroutineScope(Dispatchers.Main.immediate + parentContext + supervisorJob),
            { worker = null }
        )
    }

    override fun onAttach() {
        super.onAttach()
        // Once the helper's callback has cleared worker, attach and detach no longer reach it.
        worker?.start()
    }

    override fun onDetach() {
        super.onDetach()
        worker?.stop()
    }

    suspend fun awaitTermination() {
        // Returns without suspending
    }
}
