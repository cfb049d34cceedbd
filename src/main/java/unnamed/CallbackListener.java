/*
 * Maps the billing client's two connection callbacks onto onEvent and onClosed, so implementers
 * only write those.
 */
package unnamed;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public interface CallbackListener extends BillingClientStateListener {
    void onClosed();

    void onEvent(BillingResult event);

    @Override
    default void onBillingSetupFinished(BillingResult result) {
        // The setup result is forwarded unchanged, whatever its response code.
        onEvent(result);
    }

    @Override
    default void onBillingServiceDisconnected() {
        onClosed();
    }
}
