/*
 * Abstract base for lifecycle-observer holders: subclasses attach and detach observers and report
 * a lifecycle state, while every instance owns one atomic reference that getReference returns.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import java.util.concurrent.atomic.AtomicReference;

public abstract class CallbackHolder {
    private AtomicReference pending = new AtomicReference<>();

    public abstract void attach(LifecycleObserver listener);
    public abstract void detach(LifecycleObserver listener);

    public abstract Lifecycle.State obtainState();

    public final AtomicReference getReference() {
        return pending;
    }
}
