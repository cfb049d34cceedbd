package unnamed;

/** What an item is: its store product id, the version it unlocks and its description. */
public final class ItemInfo {
    private final String productId;
    private final Entitlement version;
    private final boolean upgrade;
    private final String description;

    public ItemInfo(String productId, Entitlement version, boolean upgrade, String description) {
        this.productId = productId;
        this.version = version;
        this.upgrade = upgrade;
        this.description = description;
    }

    public String getProductId() {
        return productId;
    }

    public Entitlement getVersion() {
        return version;
    }

    public boolean isUpgrade() {
        return upgrade;
    }

    public String getDescription() {
        return description;
    }
}
