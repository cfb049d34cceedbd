/*
 * Waits 16 ms, then returns sink's result for the current System.nanoTime.
 */
package unnamed

import kotlinx.coroutines.delay

internal class FrameTimeSampler(
    private val sink: (Long) -> Any?,
) {
    suspend operator fun invoke(): Any? {
        delay(16)
        return sink.invoke(System.nanoTime())
    }
}
