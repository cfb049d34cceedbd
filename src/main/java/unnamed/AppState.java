package unnamed;

/** AppSettings under the name the data stream screen uses: isPro is the full licence, getReader the reader. */
public final class AppState {
    public static final AppState INSTANCE = new AppState();

    private AppState() {
    }

    public J1979Reader getReader() {
        return AppSettings.INSTANCE.getReader();
    }

    public boolean isPro() {
        return AppSettings.isFullVersion();
    }
}
