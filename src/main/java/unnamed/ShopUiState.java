package unnamed;

import kotlinx.coroutines.flow.Flow;

/** What the shop list shows: the products, and whether the billing service is connected. */
public final class ShopUiState {
    private final ShopState shopState;
    private final Flow<Boolean> billingConnected;

    public ShopUiState(ShopState shopState, Flow<Boolean> billingConnected) {
        this.shopState = shopState;
        this.billingConnected = billingConnected;
    }

    public ShopState getShopState() {
        return shopState;
    }

    public Flow<Boolean> getBillingConnected() {
        return billingConnected;
    }
}
