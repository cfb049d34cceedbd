package unnamed;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.AndroidViewModel;

import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The shop's view model, shared by the list and the item screen: its own billing connection, the
 * UI state (snapshot state, so the list follows new prices and licences), the selected product and
 * whether a purchase flow is running. Buying goes to the billing service, which alone decides.
 */
public final class ShopViewModel extends AndroidViewModel implements BillingListener2 {
    private final BillingController billingManager;
    private final MutableState<ShopUiState> uiState;
    private final MutableStateFlow<Product> shopState;
    private final MutableStateFlow<Boolean> itemFlag = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public ShopViewModel(Application application) {
        super(application);
        billingManager = new BillingController(application, this);
        uiState = SnapshotStateKt.mutableStateOf(newUiState(), SnapshotStateKt.structuralEqualityPolicy());
        shopState = StateFlowKt.MutableStateFlow(billingManager.getProductCatalog().getProducts().get(0));
        billingManager.startConnection();
    }

    public ShopUiState getUiState() {
        return uiState.getValue();
    }

    /** The product whose items the item screen shows. */
    public StateFlow<Product> getShopState() {
        return shopState;
    }

    /** True while a purchase flow runs. */
    public StateFlow<Boolean> getItemFlag() {
        return itemFlag;
    }

    public void select(Product product) {
        shopState.setValue(product);
    }

    public void purchase(Activity activity, String productId) {
        itemFlag.setValue(Boolean.TRUE);
        billingManager.purchase(activity, productId);
    }

    @Override
    public void onPricesUpdated(Map prices) {
        refresh();
    }

    @Override
    public void onProductRestored(PurchaseResult purchaseResult) {
        refresh();
    }

    @Override
    public void onProductPurchased(PurchaseResult purchaseResult) {
        itemFlag.setValue(Boolean.FALSE);
        refresh();
    }

    @Override
    public void onProductError(PurchaseResult purchaseResult, Integer n) {
        Log.d("ShopViewModel", "purchase of " + purchaseResult.getProductId() + " ended: " + n);
        itemFlag.setValue(Boolean.FALSE);
    }

    @Override
    protected void onCleared() {
        billingManager.endConnection();
    }

    private ShopUiState newUiState() {
        return new ShopUiState(new ShopState(billingManager.getProductCatalog().getProducts()), billingManager.getConnected());
    }

    /** New catalogue objects: the list and the selected product follow them. */
    private void refresh() {
        uiState.setValue(newUiState());
        ProductType selected = shopState.getValue().getType();
        for (Product product : billingManager.getProductCatalog().getProducts()) {
            if (product.getType() == selected) {
                shopState.setValue(product);
            }
        }
    }
}
