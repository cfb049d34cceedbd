package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The last step after the billing setup, run as a coroutine off the main thread: asks the store
 * for the prices and hands them, with the restored purchases, to the main thread. It finishes
 * without suspending.
 */
final class QueryRoutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final BillingController controller;

    QueryRoutine(BillingController controller, Continuation<? super QueryRoutine> completion) {
        this.controller = controller;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Map<String, String> prices = controller.queryPrices();
        controller.onQueryFinished(prices);
        return Unit.INSTANCE;
    }
}
