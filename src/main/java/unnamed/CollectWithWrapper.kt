/*
 * Collects source into target after wrapping target in a CollectorWrapper.
 */
package unnamed

internal class CollectWithWrapper(
    private val source: FlowCollector,
    private val target: CollectedValue,
) {
    suspend operator fun invoke() {
        source.collect(CollectorWrapper(target))
    }
}
