package unnamed;

import android.content.Context;

import de.lorbetor.scanmaster.App;

/** How an item of a product stands against the licence held; only SOT_CAN_BE_PURCHASED can be bought. */
public enum PurchaseState {
    SOT_CAN_BE_PURCHASED(StringIds.tx_purchase_Upgrade_to_higher_version),
    SOT_ALREADY_PURCHASED(StringIds.tx_purchase_Already_purchased),
    SOT_INCLUDED(StringIds.tx_purchase_Included_to_purchased_version);

    private final int label;

    PurchaseState(int label) {
        this.label = label;
    }

    public String getLabel() {
        Context context = App.Companion.getAppContext();
        return context.getString(label);
    }
}
