/*
 * Stand-in for the Google Play Billing library (not on Maven Central; the billing service is not
 * rebuilt): a product as the store lists it, with its price as shown to the user.
 */
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;
    private final String formattedPrice;

    public ProductDetails(String productId, String formattedPrice) {
        this.productId = productId;
        this.formattedPrice = formattedPrice;
    }

    public String getProductId() {
        return productId;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }
}
