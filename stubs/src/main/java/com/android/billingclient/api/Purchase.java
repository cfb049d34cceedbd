/*
 * Stand-in for the Google Play Billing library (not on Maven Central; the billing service is not
 * rebuilt): a purchase that the billing service knows of.
 */
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {
    public static final int PURCHASED = 1;
    public static final int PENDING = 2;

    private final List<String> products;
    private final int purchaseState;

    public Purchase(List<String> products, int purchaseState) {
        this.products = products;
        this.purchaseState = purchaseState;
    }

    public List<String> getProducts() {
        return products;
    }

    public int getPurchaseState() {
        return purchaseState;
    }
}
