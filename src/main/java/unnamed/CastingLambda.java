/*
 * Adapts a zero-argument function so that it is typed to return a ViewModelStoreOwner.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CastingLambda extends Lambda implements Function0 {
    final Function0 delegate;

    public CastingLambda(Function0 function0) {
        super(0);
        this.delegate = function0;
    }

    @Override // unnamed.Function0
    public final ViewModelStoreOwner invoke() {
        // The delegate runs on every call. A non-null result of another type throws
        // ClassCastException; null passes through.
        return (ViewModelStoreOwner) this.delegate.invoke();
    }
}
