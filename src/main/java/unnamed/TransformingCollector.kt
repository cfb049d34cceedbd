/*
 * Converts each raw item with transform and passes the non-null results downstream in arrival
 * order.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TransformingCollector(
    val downstream: FlowCollector<ConvertedItem>,
    val transform: ItemConverter
) : FlowCollector<RawItem> {

    override suspend fun emit(value: RawItem) {
        val result = transform.convert(value)
        // Values that convert to null are dropped
        if (result != null) downstream.emit(result)
    }
}
