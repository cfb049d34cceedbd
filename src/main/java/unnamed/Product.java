/*
 * Pairs a product type with the licence the user holds and the items offered for it, and ranks
 * each item's licence version against that holding.
 */
package unnamed;

import java.util.List;

/** A licence product: what it is for, the licence the user holds for it, and the items to buy. */
public final class Product {
    private final ProductType type;
    private final Entitlement entitlement;
    private final List<ItemData> items;

    public Product(ProductType type, Entitlement entitlement, List<ItemData> items) {
        this.type = type;
        this.entitlement = entitlement;
        this.items = items;
    }

    public ProductType getType() {
        return type;
    }

    public ProductType getLicenseTarget() {
        return type;
    }

    public Entitlement getEntitlement() {
        return entitlement;
    }

    public Entitlement getCurrentVersion() {
        return entitlement;
    }

    public List<ItemData> getItems() {
        return items;
    }

    /**
     * Identity with the held entitlement means already purchased; otherwise compareTo decides: a
     * version below the held one is included, one above it can be purchased.
     */
    public PurchaseState getPurchaseState(ItemData item) {
        Entitlement version = item.getInfo().getVersion();
        if (version == entitlement) {
            return PurchaseState.SOT_ALREADY_PURCHASED;
        }
        return version.compareTo(entitlement) < 0 ? PurchaseState.SOT_INCLUDED : PurchaseState.SOT_CAN_BE_PURCHASED;
    }
}
