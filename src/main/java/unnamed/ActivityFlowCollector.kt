/*
 * Takes the provider's flow for activity, wraps and refines it, and collects it into a collector
 * bound to stateSource.
 */
package unnamed

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.ActivityFlowCollector(stateSource: ActivityStateSource, activity: Activity) {
    val flow = stateSource.provider.flowFor(activity)
    refineFlow(SourceMappedFlow(flow, stateSource))
        .collect(SourceCollector(stateSource))
}
