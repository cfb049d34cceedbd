package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The drawer's state: whether the full version is licensed, read again each time the flow is collected. */
class DrawerViewModel : ViewModel() {
    fun visibilityFlow(): Flow<Boolean> = flow { emit(AppSettings.isFullVersion()) }
}
