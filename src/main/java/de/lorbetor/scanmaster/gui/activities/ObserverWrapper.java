package de.lorbetor.scanmaster.gui.activities;

import unnamed.Callback2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FunctionBase;
import unnamed.FunctionHolder;
import unnamed.ValueObserver;

/**
 * Adapts a Callback2 to ValueObserver by forwarding each value to the delegate.
 */
final class ObserverWrapper implements ValueObserver, FunctionHolder {
    private final Callback2 delegate;

    ObserverWrapper(Callback2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(Object obj) {
        this.delegate.invoke(obj);
    }

    @Override
    public final FunctionBase getFunction() {
        return this.delegate;
    }

    /**
     * Equality and hash depend only on the wrapped delegate, so two wrappers around the same
     * delegate count as the same observer.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof ValueObserver) && (obj instanceof FunctionHolder)) {
            return Intrinsics.areEqual(getFunction(), ((FunctionHolder) obj).getFunction());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunction().hashCode();
    }
}
