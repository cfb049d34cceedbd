package unnamed;

/** A list row is a separator (a group title) or an item (also called StatusItemType). */
public enum ItemType {
    SEPARATOR, ITEM
}
