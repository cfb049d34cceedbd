/*
 * Emits the global animator duration scale each time the channel delivers a signal, keeping the
 * content observer registered for the whole collection.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Float>.AnimationScopeCollector(
    resolver: ContentResolver,
    uri: Uri,
    observer: ContentObserver,
    flow: Channel<Unit>,
    context: Context,
) {
    resolver.registerContentObserver(uri, false, observer)
    try {
        // Each signal from the channel re-reads the current scale and emits it.
        for (signal in flow) {
            // No value is emitted before the first signal arrives, and a missing setting reads as
            // 1.0f.
            emit(
                Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1.0f,
                ),
            )
        }
    } finally {
        // The finally block runs when the channel closes and on cancellation or failure alike.
        resolver.unregisterContentObserver(observer)
    }
}
