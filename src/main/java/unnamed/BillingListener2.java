package unnamed;

import java.util.Map;

/** What BillingController reports, on the main thread: prices, restored and new purchases, errors. */
public interface BillingListener2 {
    void onPricesUpdated(Map prices);

    void onProductRestored(PurchaseResult purchaseResult);

    void onProductPurchased(PurchaseResult purchaseResult);

    void onProductError(PurchaseResult purchaseResult, Integer n);
}
