package unnamed;

/** The OBD status (J1979Reader.readSummary); called on the task's background thread. */
public interface ObdStatusCallback {
    void onResult(EmissionsSummary status);
}
