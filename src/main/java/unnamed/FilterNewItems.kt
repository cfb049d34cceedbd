/*
 * Copies into the store each source item that neither the store's current list nor the excluded
 * list contains.
 */
package unnamed

internal class FilterNewItems(
    private val source: AnimationStateHolder,
    private val state: ItemStore,
    private val excluded: ItemList,
) {
    suspend operator fun invoke() {
        val items = ItemStates.items(source) as Iterable<Item>
        for (item in items) {
            // Re-read for every item instead of once before the loop.
            val current = state.itemsState().value as List<Item>
            if (!current.contains(item) && !excluded.contains(item)) {
                state.addItem(item)
            }
        }
    }
}
