package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One row of the diagnostic lists (the screens also call it StatusItem and ListRow): a separator
 * with its title, or an item with a title, a text and a status icon on a coloured ground. A test
 * row also carries its value with unit and limits.
 */
public final class InfoItem {
    private final int id;
    private final String title;
    private final String description;
    private final ItemIcon icon;
    private final int colorRes;
    private final ItemType type;
    private final String value;
    private final String unit;
    private final String min;
    private final String max;

    /**
     * Kotlin's constructor with defaults (mask, marker): a null type is an item; a colour of 0 or
     * -1 is none (the icon's ground is grey).
     */
    public InfoItem(int id, String title, String description, ItemIcon icon, int colorRes, ItemType type, String value,
            String unit, String min, String max, int mask, DefaultConstructorMarker marker) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.colorRes = colorRes;
        this.type = type == null ? ItemType.ITEM : type;
        this.value = value;
        this.unit = unit;
        this.min = min;
        this.max = max;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /** The text under the title; a test row shows "value unit (min … max)" after it. */
    public String getDescription() {
        if (value == null) return description;
        String text = value + " " + unit + "  (" + min + " … " + max + ")";
        return description == null || description.isEmpty() ? text : description + "\n" + text;
    }

    public ItemIcon getIcon() {
        return icon;
    }

    public int getColorRes() {
        return colorRes;
    }

    public ItemType getType() {
        return type;
    }
}
