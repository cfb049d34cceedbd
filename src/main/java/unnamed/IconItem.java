package unnamed;

/** A label with an icon, one row of MainActivity's connect options dialog. */
public final class IconItem {
    private final CharSequence label;
    private final int iconRes;

    public IconItem(CharSequence label, int iconRes) {
        this.label = label;
        this.iconRes = iconRes;
    }

    public CharSequence getLabel() {
        return label;
    }

    public int getIconRes() {
        return iconRes;
    }

    @Override
    public String toString() {
        return label.toString();
    }
}
