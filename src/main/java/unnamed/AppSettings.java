package unnamed;

import de.lorbetor.obd2.Native;

/** The app's session state, one for the whole app: the licence, and the diagnostic session and reader once connected. */
public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();
    private static boolean fullLicense;
    private MessageDispatcher diagnostics;
    private J1979Reader reader;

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

    /** The service's J1979 reader of that session. */
    public void setDataReader(J1979Reader reader) {
        this.reader = reader;
    }

    /** The unit system the reader gives its values in (after setDataReader). */
    public void setUnits(UnitSystem units) {
        reader.setUnitSystem(units);
    }

    public J1979Reader getReader() {
        return reader;
    }

    /** The reader, under the names the screens use. */
    public J1979Reader getJ1979Reader() {
        return reader;
    }

    public J1979Reader getObdSource() {
        return reader;
    }

    public J1979Reader getVehicle() {
        return reader;
    }

    /** The reader; refreshSensors() builds its live data items again after an ECU is chosen. */
    public J1979Reader getUiController() {
        return reader;
    }

    /** The text of a trouble code ("P0301") in the app's language. */
    public String getDtcDescription(String code) {
        return Native.instance.describeCode(code);
    }

    public String getDescription(String code) {
        return Native.instance.describeCode(code);
    }

    /** True once a session is there to talk to. */
    public boolean isInitialized() {
        return diagnostics != null;
    }
}
