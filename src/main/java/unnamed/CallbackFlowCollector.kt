/*
 * Collects callback's reader flow into a collector bound to this receiver, callback and flow.
 */
package unnamed

internal suspend fun CollectedValue.CallbackFlowCollector(
    callback: CallbackSource,
    flow: FlowTarget,
) {
    readerFlow(CallbackReader(callback))
        .collect(CallbackValueCollector(this, callback, flow))
}
