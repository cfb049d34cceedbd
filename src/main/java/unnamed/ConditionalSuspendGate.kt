package unnamed

/**
 * Skips values while [condition] returns true. The first value for which it returns false, and
 * every value after it, is passed on to [delegate].
 */
internal class ConditionalSuspendGate(
    private val delegateCallCompleted: FlagHolder,
    private val delegate: SuspendPredicate,
    private val condition: suspend (Any?) -> Boolean
) : SuspendPredicate {
    override suspend fun invoke(t: Any?) {
        // Once set, the flag is never cleared here, so condition is not called again.
        if (delegateCallCompleted.value) {
            delegate.invoke(t)
            return
        }
        // A value for which condition is true is dropped and never reaches delegate.
        if (!condition(t)) {
            delegateCallCompleted.value = true
            delegate.invoke(t)
        }
    }
}
