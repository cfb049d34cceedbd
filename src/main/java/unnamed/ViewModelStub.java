package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Adds nothing to ViewModel.
 */
public final class ViewModelStub extends ViewModel {
}
