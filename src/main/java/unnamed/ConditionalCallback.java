/*
 * Deferred navigation action that navigates the given NavController to a route only when the flag
 * captured at construction was true.
 */
package unnamed;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConditionalCallback extends Lambda implements Function0 {
    final boolean $isOpaque;
    final NavController request;
    final String routeId;

    ConditionalCallback(boolean isOpaque, NavController request, String routeId) {
        super(0);
        this.$isOpaque = isOpaque;
        this.request = request;
        this.routeId = routeId;
    }

    /**
     * Both the flag and the route are fixed when the object is built, so every call makes the same
     * decision.
     */
    public final void perform() {
        if (this.$isOpaque) {
            // When the flag is false, nothing happens and invoke still returns Unit.
            this.request.navigate(this.routeId);
        }
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
