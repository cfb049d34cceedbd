/*
 * Gives the extras as a lazy Function0 and resolves the owner only when the given producer yields
 * nothing.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The extras producer of {@code by viewModels()}: the given producer's extras, else the owner's
 * default extras, else none.
 */
public final class CreationExtrasProducer extends Lambda implements Function0 {
    private final Function0 extrasProducer;
    private final Lazy owner;

    public CreationExtrasProducer(Function0 extrasProducer, Lazy owner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public CreationExtras invoke() {
        // A null producer, or one that returns null, falls through to the owner.
        CreationExtras extras = extrasProducer != null ? (CreationExtras) extrasProducer.invoke() : null;
        if (extras != null) {
            return extras;
        }
        // This call forces the lazy owner. An owner without a default factory gets
        // CreationExtras.Empty.
        Object value = owner.getValue();
        return value instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
