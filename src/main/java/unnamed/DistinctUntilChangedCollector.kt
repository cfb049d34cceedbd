/*
 * Passes a value downstream only when its selected key differs, by the parent's comparer, from the
 * last passed key stored in the shared state.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class DistinctUntilChangedCollector(
    private val parent: DistinctUntilChanged,
    private val state: MutableRef,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val key = parent.keySelector(value)
        val prev = state.value
        // While the state still holds Uninitialized, the value passes without calling the
        // comparer.
        if (
            prev === Uninitialized ||
            !parent.comparer(prev, key)
        ) {
            state.value = key
            downstream.emit(value)
        }
    }
}
