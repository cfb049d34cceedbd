package unnamed;

/** What a licence product is for; its name is what the shop shows as "License for ...". */
public enum ProductType {
    MANUFACTURER_OBD("OBD-II diagnostics");

    private final String name;

    ProductType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
