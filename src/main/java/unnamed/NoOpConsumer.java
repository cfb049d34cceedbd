package unnamed;

/**
 * Shared one-argument callback that discards its input.
 */
final class NoOpConsumer extends Lambda implements Callback2 {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    NoOpConsumer() {
        super(1);
    }

    @Override // unnamed.Callback2
    public Object invoke(Object obj) {
        // The cast still applies, so a non-null value of another type throws.
        consume((ConsumedValue) obj);
        return Unit.INSTANCE;
    }

    public final void consume(ConsumedValue value) {
    }
}
