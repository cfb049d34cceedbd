package unnamed;

/** One row of the navigation drawer: its label, icon and row index. */
public final class DrawerItem {
    private final String title;
    private final int icon;
    private final int index;

    public DrawerItem(String title, int icon, int index) {
        this.title = title;
        this.icon = icon;
        this.index = index;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public int getIndex() {
        return index;
    }
}
