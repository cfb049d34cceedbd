package unnamed;

/** One way to buy an item, with the price the store shows, or null while it is not known. */
public final class ItemOffer {
    private final String price;

    public ItemOffer(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }
}
