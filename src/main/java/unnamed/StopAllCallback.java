/*
 * Stateless singleton function that cancels whatever Job it is given, with no cause; a non-Job
 * argument fails the cast with a ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;

final class StopAllCallback extends Lambda implements Function1 {
    public static final StopAllCallback INSTANCE = new StopAllCallback();

    public final void invokeStop(Job stoppable) {
        stoppable.cancel(null);
    }

    StopAllCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invokeStop((Job) obj);
        return Unit.INSTANCE;
    }
}
