package unnamed;

/** A top-level entry of the parameter menu (a title string resource) with its sensor items. */
public final class MenuItem2 {
    private final int titleRes;
    private final SeriesList children = new SeriesList();

    /** id, parent id, title resource, icon resource, flags: only the title is in use. */
    public MenuItem2(int id, int parentId, int titleRes, int iconRes, int flags) {
        this.titleRes = titleRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public SeriesList getChildren() {
        return children;
    }
}
