/*
 * Stand-in for the Google Play Billing library's client (not on Maven Central; the billing service
 * is not rebuilt). It connects at once, lists this app's products with a price, and answers unpaid:
 * it owns no purchase, and a purchase flow the app starts ends as cancelled, granting nothing. Only
 * a test's own call to setOwned records purchases; the app never calls it.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int SERVICE_DISCONNECTED = -1;

    /** The products the store lists for this app, with their prices. */
    private static final Map<String, String> LISTING = Collections.singletonMap("scanmaster_full", "4,99 €");
    /** Owned products by product type ("inapp", "subs"); empty unless a test set them. */
    private static final Map<String, List<String>> OWNED = new ConcurrentHashMap<>();

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
    }

    public interface PurchasesResponseListener {
        void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases);
    }

    public interface ProductDetailsResponseListener {
        void onProductDetailsResponse(BillingResult result, List<ProductDetails> details);
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean connected;

    public BillingClient(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** For tests only: the products of this type that the user owns from now on. */
    public static void setOwned(String productType, String... productIds) {
        OWNED.put(productType, List.of(productIds));
    }

    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            connected = true;
            listener.onBillingSetupFinished(new BillingResult(OK, "connected"));
        });
    }

    public void endConnection() {
        connected = false;
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        if (!connected) {
            listener.onQueryPurchasesResponse(new BillingResult(SERVICE_DISCONNECTED, "not connected"), List.of());
            return;
        }
        List<Purchase> purchases = new ArrayList<>();
        for (String productId : OWNED.getOrDefault(productType, List.of())) {
            purchases.add(new Purchase(List.of(productId), Purchase.PURCHASED));
        }
        listener.onQueryPurchasesResponse(new BillingResult(OK, ""), purchases);
    }

    public void queryProductDetailsAsync(List<String> productIds, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (String productId : productIds) {
            if (connected && LISTING.containsKey(productId)) {
                details.add(new ProductDetails(productId, LISTING.get(productId)));
            }
        }
        listener.onProductDetailsResponse(new BillingResult(connected ? OK : SERVICE_DISCONNECTED, ""), details);
    }

    /** Starts the store's purchase dialog for productId; here the user always backs out of it. */
    public BillingResult launchBillingFlow(Activity activity, String productId) {
        if (!connected || !LISTING.containsKey(productId)) {
            return new BillingResult(SERVICE_DISCONNECTED, "not listed: " + productId);
        }
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                new BillingResult(USER_CANCELED, "purchase cancelled"), null));
        return new BillingResult(OK, "");
    }
}
