package unnamed;

/** The oxygen sensor test results (mode 05); called on the task's background thread. */
public interface MonitorCallback {
    void onResult(MonitorSummary summary);
}
