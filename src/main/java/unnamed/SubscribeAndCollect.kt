/*
 * Through LifecycleScopes.repeatOnLifecycle for callback and lifecycle, runs ConditionalCollect of
 * source into the given value, with trigger choosing the context.
 */
package unnamed

internal class SubscribeAndCollect(
    private val callback: CallbackHolder,
    private val lifecycle: LifecycleState,
    private val trigger: ModifierChain,
    private val source: FlowCollector,
) {
    suspend operator fun invoke(value: CollectedValue) {
        LifecycleScopes.repeatOnLifecycle(callback, lifecycle) {
            ConditionalCollect(trigger, source, value).invoke()
        }
    }
}
