/*
 * Animates owner to value using source's spec, then reports the owner's value to target's
 * listener; nothing happens when value already equals owner's target.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

internal class ValueUpdater(
    private val value: Any?,
    private val owner: Owner,
    private val source: AnimationStateHolder,
    private val target: AnimationStateHolder,
) {
    suspend operator fun invoke() {
        if (Intrinsics.areEqual(value, owner.targetValue())) return
        val spec = AnimatedValues.spec(source)
        owner.animateTo(value, spec)
        val callback = AnimatedValues.listener(target)
        // The listener is optional; a null listener skips the notification.
        callback?.invoke(owner.value())
    }
}
