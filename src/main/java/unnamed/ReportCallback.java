package unnamed;

/** The trouble codes (SettingsLoadTask); called on the task's background thread. */
public interface ReportCallback {
    void onResult(TroubleCodesResult report);
}
