package unnamed;

/**
 * The licence as the app reports and reads it. isPurchased reads the licence that AppSettings
 * holds; reportLicense records each licence state that billing restores (there is no analytics
 * service here, so it goes to the log).
 */
public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public boolean isPurchased() {
        return AppSettings.isFullVersion();
    }

    public void reportLicense(String licenseState) {
        Logger2.info("Analytics", "license: " + licenseState);
    }
}
