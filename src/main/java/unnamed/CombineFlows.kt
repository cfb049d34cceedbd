package unnamed

internal class CombineFlows(
    private val source: FlowCollector,
    private val transform: ComposableFunction,
) {
    suspend operator fun invoke() {
        // Hands source and transform to the top-level combineFlows unchanged.
        combineFlows(source, transform)
    }
}
