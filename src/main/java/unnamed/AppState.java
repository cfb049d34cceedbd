package unnamed;

/** AppSettings under the name the data stream screen uses: isPro is the full licence. */
public final class AppState {
    public static final AppState INSTANCE = new AppState();

    private AppState() {
    }

    public boolean isPro() {
        return AppSettings.isFullVersion();
    }
}
