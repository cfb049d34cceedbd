/*
 * Stops any running animation first. It then clamps the value to the state's bounds and stores the
 * result as both the current and target value.
 */
package unnamed

internal class StateUpdater<T>(
    val state: AnimatedValue<T>,
    val value: T
) : suspend () -> Unit {

    override suspend fun invoke() {
        state.endAnimation()
        val clampedValue = state.clampToBounds(value)
        state.internalState.value = clampedValue
        state.targetValue = clampedValue
    }
}
