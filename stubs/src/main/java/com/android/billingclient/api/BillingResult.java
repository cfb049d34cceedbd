/*
 * Stand-in for the Google Play Billing library (not on Maven Central; the billing service is not
 * rebuilt): the result of a call to the billing service, a response code and a message.
 */
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    @Override
    public String toString() {
        return "BillingResult(" + responseCode + ", " + debugMessage + ")";
    }
}
