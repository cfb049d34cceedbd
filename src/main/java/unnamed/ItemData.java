package unnamed;

import java.util.List;

/** One item of a product that the shop offers, with its offers (empty until the store lists a price). */
public final class ItemData {
    private final ItemInfo info;
    private final List<ItemOffer> offers;

    public ItemData(ItemInfo info, List<ItemOffer> offers) {
        this.info = info;
        this.offers = offers;
    }

    public ItemInfo getInfo() {
        return info;
    }

    public List<ItemOffer> getOffers() {
        return offers;
    }
}
