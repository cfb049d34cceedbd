/*
 * Collects the whole flow, handing every value to a TargetCollector built around target.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

internal suspend fun FlowEmitCoroutine(flow: Flow<Any?>, target: CollectedValue) {
    flow.collect(TargetCollector(target))
    }
