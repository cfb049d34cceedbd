/*
 * Calls the flow source's collectWith with the caller's scope and stored param.
 */
package unnamed

internal class ForwardWithParam(
    private val flowSource: FlowSource,
    private val param: Param,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flowSource.collectWith(scope, param)
    }
}
