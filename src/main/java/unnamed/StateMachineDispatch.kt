package unnamed

internal class StateMachineDispatch(
    private val collector: FlowCollector,
    private val subject: SharedSubject,
    private val value: Any?,
) {
    suspend operator fun invoke(command: SubscriptionCommand){
        when (command) {
            SubscriptionCommand.START -> collector.collect(subject)
            // STOP leaves the subject and its replay cache untouched.
            SubscriptionCommand.STOP -> {}
            SubscriptionCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                // The marker means there is no value to emit, so the replay cache is cleared instead.
                if (value === ReplayMarkers.NO_VALUE) {
                    subject.resetReplayCache()
                } else {
                    // Any other value, including null, is passed to tryEmit.
                    subject.tryEmit(value)
                }
            }
        }
    }
}
