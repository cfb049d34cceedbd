/*
 * Collects source into target, choosing the route by whether trigger equals the empty modifier
 * chain.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

internal class ConditionalCollect(
    private val trigger: ModifierChain,
    private val source: FlowCollector,
    private val target: CollectedValue,
) {
    suspend operator fun invoke() {
        if (Intrinsics.areEqual(trigger, EmptyModifierChain.INSTANCE)) {
            source.collect(CollectorEvent(target))
        } else {
            // A non-empty trigger runs the collection inside withContext with that trigger,
            // through CollectWithWrapper.
            CoroutineBuilders.withContext(trigger) {
                CollectWithWrapper(source, target).invoke()
            }
        }
    }
}
