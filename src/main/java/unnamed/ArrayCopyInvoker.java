/*
 * Re-runs a CompositionLocalProvider call as a Composer-and-int function, using the provided
 * values, content and change flags captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import java.util.Arrays;

final class ArrayCopyInvoker extends Lambda implements Function2 {
    final ProvidedValue[] args;
    final Function2 content;
    final int flags;

    ArrayCopyInvoker(ProvidedValue[] values, Function2 function, int n) {
        super(2);
        args = values;
        content = function;
        flags = n;
    }

    public final void invoke(Composer composer, int n) {
        ProvidedValue[] args = this.args;
        // Hands the provider a fresh copy, so each invocation gets its own array rather than the
        // captured one.
        args = Arrays.copyOf(args, args.length);
        // The incoming int is ignored; the stored flags get their lowest bit set before
        // updateChangedFlags adjusts them.
        CompositionLocalKt.CompositionLocalProvider(args, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        invoke((Composer) p0, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
