package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object FlowObservers {
    /** Collects the flow into block while the fragment's view is started; each start collects it anew. */
    @JvmStatic
    fun <T> observe(fragment: Fragment, flow: Flow<T>, block: suspend (T) -> Unit) {
        val owner = fragment.viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { block(it) } }
        }
    }
}
