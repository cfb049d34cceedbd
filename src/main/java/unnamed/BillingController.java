/*
 * Connects to the billing client and keeps purchase state for the rest of the app. The purchase
 * method records the product id, and the client's result comes back through onPurchasesUpdated,
 * which uses that id when it reports an error. runQuery fills the pending, in-app and subscription
 * lists; onQueryFinished later reads the two caches on the main thread. So the queries must finish
 * before onQueryFinished runs, or the restore step finds empty lists. The connected flow is
 * changed by setConnected and endConnection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's link to the billing service: it connects (BillingListener then queries the pending,
 * in-app and subscription purchases and starts QueryRoutine), keeps the catalogue of products and
 * reports prices, owned products and purchase results to its BillingListener2 on the main thread.
 */
public final class BillingController {
    private static final String TAG = "BillingController";

    private final BillingClient client;
    private final ProductCatalog productCatalog;
    private final BillingListener2 listener;
    /**
     * Holds only PENDING purchases, because of runQuery's filter; onQueryFinished logs only its
     * size.
     */
    private final List<Purchase> pendingPurchases = new ArrayList<>();
    /**
     * Holds the in-app purchases that are not PENDING; onQueryFinished restores the PURCHASED
     * ones.
     */
    private final List<Purchase> inAppCache = new ArrayList<>();
    private final List<Purchase> subsCache = new ArrayList<>();
    /**
     * Starts FALSE, so collectors see "not connected" until setConnected reports success.
     */
    private final MutableStateFlow<Boolean> connected = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until the first purchase call; onPurchasesUpdated uses it to name the product in an
     * error.
     */
    private String purchasingProductId;

    public BillingController(Context context, BillingListener2 listener) {
        this.productCatalog = new ProductCatalog(context);
        this.listener = listener;
        // The method reference sends every purchase result from the client to onPurchasesUpdated.
        this.client = new BillingClient(context, this::onPurchasesUpdated);
    }

    public void startConnection() {
        client.startConnection(new BillingListener(this));
    }

    public void endConnection() {
        client.endConnection();
        // Sets the flow to false directly, so collectors see the disconnect without waiting for a
        // callback.
        connected.setValue(Boolean.FALSE);
    }

    public ProductCatalog getProductCatalog() {
        return productCatalog;
    }

    public StateFlow<Boolean> getConnected() {
        return connected;
    }

    public void setConnected(boolean isConnected, int responseCode) {
        log(this, "connected: " + isConnected + ", response " + responseCode);
        connected.setValue(isConnected);
    }

    /** Starts the store's purchase flow; the outcome comes back through onPurchasesUpdated. */
    public void purchase(Activity activity, String productId) {
        purchasingProductId = productId;
        BillingResult result = client.launchBillingFlow(activity, productId);
        // A launch that fails right away is reported at once, with the requested id and the
        // client's response code.
        if (!isResultOk(this, result)) {
            listener.onProductError(new PurchaseResult(productId), result.getResponseCode());
        }
    }

    private void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        log(this, "onPurchasesUpdated: " + result);
        // A failed result, or an OK result with a null list, gives one error for
        // purchasingProductId and marks nothing owned.
        if (!isResultOk(this, result) || purchases == null) {
            listener.onProductError(new PurchaseResult(purchasingProductId), result.getResponseCode());
            return;
        }
        for (Purchase purchase : purchases) {
            // Purchases in any other state, such as PENDING, are skipped here.
            if (purchase.getPurchaseState() == Purchase.PURCHASED) {
                // Each product of a purchase is reported on its own: a purchase of two products
                // gives two setOwned calls and two callbacks.
                for (String productId : purchase.getProducts()) {
                    productCatalog.setOwned(productId);
                    listener.onProductPurchased(new PurchaseResult(productId));
                }
            }
        }
    }

    /** Asks the store for the catalogue's prices; QueryRoutine calls it off the main thread. */
    Map<String, String> queryPrices() {
        Map<String, String> prices = new HashMap<>();
        client.queryProductDetailsAsync(productCatalog.getProductIds(), (result, details) -> {
            for (ProductDetails product : details) {
                // Keyed by product id, so onQueryFinished can store each price in the catalogue
                // under the same id.
                prices.put(product.getProductId(), product.getFormattedPrice());
            }
        });
        return prices;
    }

    /** On the main thread: takes the prices, then restores every owned product of the in-app and subscription caches. */
    void onQueryFinished(Map<String, String> prices) {
        // The whole block runs on the main looper, which puts the catalogue updates and the
        // listener calls on one thread.
        mainHandler.post(() -> {
            for (Map.Entry<String, String> price : prices.entrySet()) {
                productCatalog.setPrice(price.getKey(), price.getValue());
            }
            // The catalogue gets its prices before the listener is told, so a listener that reads
            // the catalogue sees the new values.
            listener.onPricesUpdated(prices);
            log(this, "pending purchases: " + pendingPurchases.size());
            // Copies both caches into one new list, so the loop does not iterate over the shared
            // cache lists.
            List<Purchase> owned = new ArrayList<>(inAppCache);
            owned.addAll(subsCache);
            for (Purchase purchase : owned) {
                if (purchase.getPurchaseState() == Purchase.PURCHASED) {
                    for (String productId : purchase.getProducts()) {
                        productCatalog.setOwned(productId);
                        listener.onProductRestored(new PurchaseResult(productId));
                    }
                }
            }
        });
    }

    public static void log(BillingController controller, String message) {
        Log.d(TAG, message);
    }

    public static boolean isResultOk(BillingController controller, BillingResult result) {
        return result.getResponseCode() == BillingClient.OK;
    }

    public static List<Purchase> getPendingPurchases(BillingController controller) {
        return controller.pendingPurchases;
    }

    public static List<Purchase> getInAppCache(BillingController controller) {
        return controller.inAppCache;
    }

    public static List<Purchase> getSubsCache(BillingController controller) {
        return controller.subsCache;
    }

    /** Fills cache with the purchases of productType ("inapp" or "subs"), then runs next. */
    public static void runQuery(BillingController controller, List<Purchase> cache, String productType, Function0<Unit> next) {
        // The callback replaces the list's contents, so a failed query leaves the cache empty
        // instead of stale.
        controller.client.queryPurchasesAsync(productType, (result, purchases) -> {
            cache.clear();
            if (isResultOk(controller, result)) {
                for (Purchase purchase : purchases) {
                    // Keeps a purchase when both sides match: for pendingPurchases, only PENDING
                    // ones (true == true); for the in-app or subscription cache, only the others
                    // (false == false).
                    if ((cache == controller.pendingPurchases) == (purchase.getPurchaseState() == Purchase.PENDING)) {
                        cache.add(purchase);
                    }
                }
            }
            // Runs even after a failed query, so the chain of queries does not stop there.
            next.invoke();
        });
    }
}
