/*
 * Starts collector on the shared subject in a way set by the connection state.
 */
package unnamed

internal class ConnectionStateHandler(
    private val state: ConnectionState,
    private val collector: FlowCollector,
    private val subject: SharedSubject,
    private val value: Any?,
) {
    suspend operator fun invoke() {
        // Compared by identity, so only the companion's own instances take the early paths.
        if (state === ConnectionState.Companion.eagerly()) {
            collector.collect(subject)
            return
        }
        val commands = if (state === ConnectionState.Companion.lazily()) {
            // Suspends on the subscriber count before collecting.
            val count = subject.subscriberCount()
            count.awaitFlow(ResetCollector())
            collector.collect(subject)
            return
        } else {
            // Other states turn the subscriber count into a command flow handled through
            // StateMachineDispatch.
            toFlow(state.transform(subject.subscriberCount()))
        }
        val dispatch = StateMachineDispatch(collector, subject, value)
        combineFlows(commands, dispatch)
    }
}
