package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class CallbackHolder {
    /**
     * One reference per holder; getReference hands out this same object each time.
     */
    private AtomicReference pending = new AtomicReference<>();

    public abstract void attach(StateObserver listener);
    public abstract void detach(StateObserver listener);

    public abstract LifecycleState obtainState();

    public final AtomicReference getReference() {
        return pending;
    }
}
