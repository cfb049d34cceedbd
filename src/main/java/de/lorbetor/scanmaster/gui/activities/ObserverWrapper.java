/*
 * Adapts a Kotlin one-argument function to the androidx Observer interface, passing each onChanged
 * value straight to the function. Equality and hash code follow the wrapped function, so two
 * wrappers around the same function compare equal.
 */
package de.lorbetor.scanmaster.gui.activities;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 delegate;

    public ObserverWrapper(Function1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(Object obj) {
        this.delegate.invoke(obj);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.delegate;
    }

    /**
     * Another object counts as equal only if it is both an Observer and a FunctionAdapter with an
     * equal delegate.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
