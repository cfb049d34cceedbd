package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The store producer of {@code by viewModels()}: the store of the lazily resolved owner. */
public final class StoreProducer extends Lambda implements Function0 {
    private final Lazy owner;

    public StoreProducer(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public ViewModelStore invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
