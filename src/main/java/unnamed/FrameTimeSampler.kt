package unnamed

internal class FrameTimeSampler(
    private val sink: Callback2,
) {
    suspend operator fun invoke(): Any? {
        // Waits 16 ms, roughly one 60 Hz frame, then passes System.nanoTime() to sink.
        delay(16)
        return sink.invoke(System.nanoTime())
    }
}
