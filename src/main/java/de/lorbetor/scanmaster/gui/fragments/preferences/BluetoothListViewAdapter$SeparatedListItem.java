/*
 * Mutable data holder for one adapter row, used for device entries and separators alike. The
 * adapter's addItem fills every field: id is always 0, icon is a drawable resource, and color is a
 * color resource that getView compares against -1 before using it. addSeparatorItem sets only
 * title and a null description, so a separator keeps icon, color and id at 0 and compatibility
 * null. Getters return the raw fields with no defaults applied.
 */
package de.lorbetor.scanmaster.gui.fragments.preferences;

public final class BluetoothListViewAdapter$SeparatedListItem {
    public static final int $stable = 8;
    private int color;

    private BluetoothListViewAdapter$AdapterCompatibility compatibility;

    private String description;
    private int icon;
    private int id;

    private String title;

    public final int getColor() {
        return this.color;
    }

    public final BluetoothListViewAdapter$AdapterCompatibility getCompatibility() {
        return this.compatibility;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setCompatibility(BluetoothListViewAdapter$AdapterCompatibility compatibility) {
        this.compatibility = compatibility;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
