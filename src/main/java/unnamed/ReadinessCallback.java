package unnamed;

/** The readiness monitors of PID 01; called on the task's background thread. */
public interface ReadinessCallback {
    void onResult(ReadinessStatus status);
}
