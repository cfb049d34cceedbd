package unnamed;

import android.view.View;
import androidx.compose.ui.platform.AbstractComposeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * When invoked, this removes listener n from m, and invoke returns Unit.INSTANCE for Function0 callers.
 */
final class ei5 extends Lambda implements Function0 {
    final AbstractComposeView m;
    final View.OnAttachStateChangeListener n;

    ei5(AbstractComposeView abstractComposeView, View.OnAttachStateChangeListener attachStateListener) {
        super(0);
        m = abstractComposeView;
        n = attachStateListener;
    }

    public final void invoke_2() {
        m.removeOnAttachStateChangeListener(n);
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }
}
