/*
 * Producer block that collects the wrapped flow and sends each value into the producer scope's
 * channel through SendingCollector.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class ContextAwareEmitter(
    val context: CoroutineContext,
    val collector: Flow<Any?>
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        // An empty context adds nothing, so the withContext switch is skipped and collection runs
        // in the caller's context.
        if (context == EmptyCoroutineContext) {
            collector.collect(SendingCollector(scope))
        } else {
            // Collect inside the given context
            withContext(context) { collector.collect(SendingCollector(scope)) }
        }
    }
}
