package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class CombineFlows(
    private val source: Flow<Any?>,
    private val transform: suspend (Any?) -> Unit,
) {
    suspend operator fun invoke() {
        // Hands source and transform to collectLatest unchanged.
        source.collectLatest(transform)
    }
}
