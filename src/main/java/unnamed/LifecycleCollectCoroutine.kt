/*
 * Collects the data source and, if the holder contains a listener, also feeds that listener the
 * app scale state in a child job. The finally block cancels the job and removes the observer on
 * normal end, failure or cancellation.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.LifecycleCollectCoroutine(
    holder: MutableRef,
    dataSource: ValueSource,
    lifecycleOwner: LifecycleOwner,
    observer: LifecycleObserver,
    view: View,
) {
    var job: Job? = null
    try {
        (holder.value as ValueListener?)?.let { consumer ->
            val state = view.context.applicationContext.appScaleState()
            // The listener gets the current scale at once, before the update stream starts.
            consumer.onScaleChanged((state.value as Number).toFloat())
            job = launch {
                state.scaleUpdates(consumer)
            }
        }
        dataSource.collectValues()
    } finally {
        job?.cancel()
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
