/*
 * Hands the fixed amount to the source's dispatch method.
 */
package unnamed

internal class FloatDispatch(
    private val source: FloatSource,
    private val amount: Float,
) {
    suspend operator fun invoke() {
        source.dispatch(amount)
    }
}
