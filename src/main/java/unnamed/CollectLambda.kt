/*
 * Runs the channel flow's producer in the given scope. emitAll then forwards every value received
 * from that channel to the stored collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

internal class CollectLambda(
    val suspendPredicate: FlowCollector<Any?>,
    val owner: ChannelFlow<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        suspendPredicate.emitAll(owner.produceImpl(scope))
    }
}
