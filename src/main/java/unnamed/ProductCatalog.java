package unnamed;

import android.content.Context;

import de.lorbetor.scanmaster.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The licences the app sells: one OBD-II product whose item, the full version, upgrades the Lite
 * version. Each change of a price or an owned product builds new Product objects, so the shop
 * sees a change by identity.
 */
public final class ProductCatalog {
    public static final String FULL_VERSION = "scanmaster_full";

    private final String fullVersionDescription;
    private final Map<String, String> prices = new HashMap<>();
    private final Set<String> owned = new HashSet<>();
    private List<Product> products;

    public ProductCatalog(Context context) {
        this.fullVersionDescription = context.getString(R.string.shop_full_version_description);
        this.products = build();
    }

    public List<Product> getProducts() {
        return products;
    }

    public List<String> getProductIds() {
        return List.of(FULL_VERSION);
    }

    public void setPrice(String productId, String price) {
        prices.put(productId, price);
        products = build();
    }

    public void setOwned(String productId) {
        owned.add(productId);
        products = build();
    }

    private List<Product> build() {
        List<ItemOffer> offers = new ArrayList<>();
        if (prices.containsKey(FULL_VERSION)) {
            offers.add(new ItemOffer(prices.get(FULL_VERSION)));
        }
        Entitlement entitlement = owned.contains(FULL_VERSION) ? Entitlement.LIC_FULL : Entitlement.LIC_LITE;
        boolean upgrade = entitlement.compareTo(Entitlement.LIC_FULL) < 0;
        ItemData fullVersion = new ItemData(new ItemInfo(FULL_VERSION, Entitlement.LIC_FULL, upgrade, fullVersionDescription), offers);
        return List.of(new Product(ProductType.MANUFACTURER_OBD, entitlement, List.of(fullVersion)));
    }
}
