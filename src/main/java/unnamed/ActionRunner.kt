/*
 * Handles events from the shared ref until a cancel or stop event arrives, and leaves that event
 * in ref for the caller.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal suspend fun UpdateScope.ActionRunner(ref: Ref.ObjectRef<Any?>, owner: EventLoopNode) {
    loop@ while (true) {
        val action = ref.element

        when (action) {
            is UpdateEvent -> owner.processUpdate(this, action)
            is CancelEvent -> break@loop
            is StopEvent -> break@loop
        }
        ref.element = owner.events.receive()
    }
}
