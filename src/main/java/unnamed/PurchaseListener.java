/*
 * Receives billing callbacks for a MainViewModel, mostly only logging them. On a restore it syncs
 * license state from the product catalog: for each MANUFACTURER_OBD product it sets AppSettings'
 * full-license flag, reports the license state to Analytics and publishes the entitlement to the
 * view model. Errors are ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PurchaseListener implements BillingListener2 {

    final MainViewModel viewModel;

    PurchaseListener(MainViewModel mainViewModel) {
        viewModel = mainViewModel;
    }

    @Override
    public void onPricesUpdated(Map prices) {
        Log.e("MainActivityViewModel", "onPricesUpdated: " + prices.entrySet() + "\n");
    }

    @Override
    public void onProductRestored(PurchaseResult purchaseResult) {
        Log.e("MainActivityViewModel", "onProductRestored: " + purchaseResult.getProductId());
        // The restored product id is only logged; the whole catalog is scanned, so with several
        // matching products each overwrites the license flag and entitlement, and the last one
        // wins.
        Iterator iterator = ((List) MainViewModel.getBillingManager(viewModel).getProductCatalog().getProducts()).iterator();

        do
        {
            if(!iterator.hasNext())
            {
                break;
            }


            Product product = (Product) iterator.next();
            if(product.getType() == ProductType.MANUFACTURER_OBD)
            {
                Entitlement entitlement = product.getEntitlement();

                // The license counts as full only when the entitlement code equals LIC_FULL's
                // code; any other code clears the flag.
                AppSettings.INSTANCE.setFullLicense(Intrinsics.areEqual(entitlement.getCode(), Entitlement.LIC_FULL.getCode()));

                Analytics.INSTANCE.reportLicense(AppSettings.INSTANCE.getLicenseState());
                Log.e("MainActivityViewModel", entitlement.getCode());
                MainViewModel.getEntitlementState(viewModel).setValue(entitlement);
            }
        }
        while(true);



    }

    @Override
    public void onProductPurchased(PurchaseResult purchaseResult) {
        Log.e("MainActivityViewModel", "onProductPurchased: " + purchaseResult.getProductId());
    }

    @Override
    public void onProductError(PurchaseResult purchaseResult, Integer n) {

    }
}
