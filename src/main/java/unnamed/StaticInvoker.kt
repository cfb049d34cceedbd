/*
 * Runs Holder's static execute on the stored holder.
 */
package unnamed

internal class StaticInvoker(
    private val holder: Holder,
) {
    suspend operator fun invoke() {
        Holder.execute(holder)
    }
}
