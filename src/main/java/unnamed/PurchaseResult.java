package unnamed;

/** The store product a purchase, restore or error report is about. */
public final class PurchaseResult {
    private final String productId;

    public PurchaseResult(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
