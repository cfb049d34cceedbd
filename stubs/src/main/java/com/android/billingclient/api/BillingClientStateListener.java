/*
 * Stand-in for the Google Play Billing library (not on Maven Central; the billing service is not
 * rebuilt): told when the connection to the billing service is set up or lost.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
