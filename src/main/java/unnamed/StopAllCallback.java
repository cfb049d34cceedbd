package unnamed;

/**
 * Stateless, so one shared INSTANCE serves all callers.
 */
final class StopAllCallback extends Lambda implements Callback2 {
    public static final StopAllCallback INSTANCE = new StopAllCallback();

    public final void invokeStop(Stoppable stoppable) {
        stoppable.stop();
    }

    StopAllCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invokeStop((Stoppable) obj);
        return Unit.INSTANCE;
    }
}
