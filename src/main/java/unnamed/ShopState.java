/*
 * Holds the product list that ShopViewModel builds from the billing catalogue for each UI state.
 */
package unnamed;

import java.util.List;

/** The products the shop lists. */
public final class ShopState {
    private final List<Product> items;

    public ShopState(List<Product> items) {
        this.items = items;
    }

    public List<Product> getItems() {
        return items;
    }
}
