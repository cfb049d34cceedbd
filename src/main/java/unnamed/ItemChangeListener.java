/*
 * Callbacks for an item holder at a position being updated, possibly partially, or removed.
 */
package unnamed;

public interface ItemChangeListener {
    void onItemUpdated(ItemHolder holder, int pos, boolean isPartial);

    void onItemRemoved(ItemHolder holder, int pos);
}
