/*
 * Picks the ViewModel factory lazily and resolves the owner only when the factory is asked for.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The factory producer of {@code by viewModels()}: the owner's default factory, else the fragment's. */
public final class FactoryProducer extends Lambda implements Function0 {
    private final Fragment fragment;
    private final Lazy owner;

    public FactoryProducer(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // This forces the lazy owner. An owner that offers no default factory falls back to the
        // fragment's own factory.
        Object value = owner.getValue();
        return value instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory()
                : fragment.getDefaultViewModelProviderFactory();
    }
}
