package unnamed;

/** The licence a user holds, lowest first: the free Lite version or the full (Pro) version. */
public enum Entitlement {
    LIC_LITE("lite", "Lite"),
    LIC_FULL("full", "Pro");

    private final String code;
    private final String name;

    Entitlement(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
