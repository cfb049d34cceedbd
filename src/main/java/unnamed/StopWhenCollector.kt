/*
 * Keeps the first value matching predicate in holder and throws AbortFlowException to end
 * collection. Non-matching values are ignored.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StopWhenCollector(
    val predicate: suspend (Any?) -> Boolean,
    val holder: MutableRef
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (predicate.invoke(value)) {
            holder.value = value
            throw AbortFlowException(this)
        }
    }
}
