/*
 * While active, waits for a start event, runs updates through ActionRunner, then handles the event
 * that ended them.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException

internal suspend fun CoroutineScope.TaskRunner(u: EventLoopNode) {
    while (isActive) {
        // A fresh ref for each run shares events with ActionRunner, which leaves the ending event
        // in it.
        val ref: Ref.ObjectRef<Any?> = Ref.ObjectRef()
        ref.element = u.events.receive()

        val event = ref.element
        // Only a start event opens a new run; anything else is skipped.
        if (event !is StartEvent) continue
        u.processStart(this, event)
        try {
            u.runUpdates { ActionRunner(ref, u) }
            when (val last = ref.element) {
                is StopEvent -> u.processStop(this, last)
                is CancelEvent -> u.processCancel(this)
            }
        } catch (e: CancellationException) {
            // A cancellation exception is handled like a cancel event and is not rethrown.
            u.processCancel(this)
        }
    }
}
