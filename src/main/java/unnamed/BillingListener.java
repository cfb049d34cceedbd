package unnamed;

/**
 * Billing setup listener. On success it runs queries in a chain: pending purchases, then in-app,
 * then subscriptions, then a coroutine query.
 */
public final class BillingListener implements CallbackListener {
    final BillingController this$0;

    BillingListener(BillingController billingController) {
        this.this$0 = billingController;
    }

    /**
     * Each step starts the next only from its own completion callback, so the queries run in
     * sequence.
     */
    public static Unit queryPurchases(BillingController billingController) {
        BillingController.runQuery(billingController, BillingController.getInAppCache(billingController), "inapp", () -> querySubscriptions(billingController));
        return Unit.INSTANCE;
    }

    public static Unit querySubscriptions(BillingController billingController) {
        BillingController.runQuery(billingController, BillingController.getSubsCache(billingController), "subs", () -> launchPurchaseQuery(billingController));
        return Unit.INSTANCE;
    }

    public static Unit launchPurchaseQuery(BillingController billingController) {
        CoroutineBuilders.launch$default(CoroutineUtil.scopeOf(Dispatchers.b()), null, null, new QueryRoutine(billingController, null), 3, null);
        return Unit.INSTANCE;
    }

    @Override
    public void onEvent(BillingResult billingResult) {
        billingResult.getClass();
        BillingController.log(this.this$0, "onBillingSetupFinishedOkay: billingResult: " + billingResult);
        // Connected state is updated on both outcomes, and the queries start only on success.
        if (BillingController.isResultOk(this.this$0, billingResult)) {
            this.this$0.setConnected(true, billingResult.c());
            BillingController billingController = this.this$0;
            BillingController.runQuery(billingController, BillingController.getPendingPurchases(billingController), "inapp", () -> queryPurchases(billingController));
            return;
        }
        this.this$0.setConnected(false, billingResult.c());
    }

    @Override
    public void onClosed() {
        BillingController.log(this.this$0, "onBillingServiceDisconnected");
    }
}
