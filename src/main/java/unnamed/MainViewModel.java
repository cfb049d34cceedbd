package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * MainActivity's view model: connects to billing with a PurchaseListener, which sets the licence
 * that the billing service restores. The entitlement starts at Lite and changes only through that
 * listener.
 */
public final class MainViewModel extends AndroidViewModel {
    private final MutableLiveData<Entitlement> entitlementState = new MutableLiveData<>(Entitlement.LIC_LITE);
    private final BillingController billingManager;

    public MainViewModel(Application application) {
        super(application);
        billingManager = new BillingController(application, new PurchaseListener(this));
        billingManager.startConnection();
    }

    public LiveData<Entitlement> getEntitlement() {
        return entitlementState;
    }

    public static BillingController getBillingManager(MainViewModel viewModel) {
        return viewModel.billingManager;
    }

    public static MutableLiveData<Entitlement> getEntitlementState(MainViewModel viewModel) {
        return viewModel.entitlementState;
    }

    @Override
    protected void onCleared() {
        billingManager.endConnection();
    }
}
