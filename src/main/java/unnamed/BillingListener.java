/*
 * Reacts to billing setup. On an OK result it marks the controller connected and starts a chain of
 * queries: pending in-app purchases, then in-app, then subscriptions, then a coroutine on the IO
 * dispatcher. On any other result it marks the controller disconnected with the response code.
 * Each static step hands the next one to BillingController.runQuery as a lambda, so a later step
 * runs only if runQuery invokes that lambda.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class BillingListener implements CallbackListener {
    final BillingController this$0;

    BillingListener(BillingController billingController) {
        this.this$0 = billingController;
    }

    public static Unit queryPurchases(BillingController billingController) {
        BillingController.runQuery(billingController, BillingController.getInAppCache(billingController), "inapp", () -> querySubscriptions(billingController));
        return Unit.INSTANCE;
    }

    public static Unit querySubscriptions(BillingController billingController) {
        BillingController.runQuery(billingController, BillingController.getSubsCache(billingController), "subs", () -> launchPurchaseQuery(billingController));
        return Unit.INSTANCE;
    }

    /**
     * Builds a fresh CoroutineScope on Dispatchers.IO on each call and starts QueryRoutine at once
     * with the default start mode.
     */
    public static Unit launchPurchaseQuery(BillingController billingController) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QueryRoutine(billingController, null));
        return Unit.INSTANCE;
    }

    @Override
    public void onEvent(BillingResult billingResult) {
        // Throws a NullPointerException on a null result before anything is logged.
        billingResult.getClass();
        BillingController.log(this.this$0, "onBillingSetupFinishedOkay: billingResult: " + billingResult);
        if (BillingController.isResultOk(this.this$0, billingResult)) {
            this.this$0.setConnected(true, billingResult.getResponseCode());
            BillingController billingController = this.this$0;
            BillingController.runQuery(billingController, BillingController.getPendingPurchases(billingController), "inapp", () -> queryPurchases(billingController));
            return;
        }
        this.this$0.setConnected(false, billingResult.getResponseCode());
    }

    @Override
    public void onClosed() {
        BillingController.log(this.this$0, "onBillingServiceDisconnected");
    }
}
