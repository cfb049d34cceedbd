package unnamed;

/** The app's session state, one for the whole app: the licence, and the diagnostic session and reader once connected. */
public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();
    private static boolean fullLicense;
    private MessageDispatcher diagnostics;

    private AppSettings() {
    }

    public static void setFullLicense(boolean full) {
        fullLicense = full;
    }

    public static boolean isFullVersion() {
        return fullLicense;
    }

    public static String getLicenseState() {
        return (fullLicense ? Entitlement.LIC_FULL : Entitlement.LIC_LITE).getCode();
    }

    /** The service's adapter session, set when a connection starts. */
    public void setMessageBus(MessageDispatcher dispatcher) {
        diagnostics = dispatcher;
    }

    public MessageDispatcher getDiagnostics() {
        return diagnostics;
    }

    public MessageDispatcher getVehicleInfo() {
        return diagnostics;
    }

    /** True once a session is there to talk to. */
    public boolean isInitialized() {
        return diagnostics != null;
    }
}
