/*
 * Emits value once to the receiving collector, suspending until it accepts it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.ValueEmitter(value: Any?) {
    emit(value)
}
