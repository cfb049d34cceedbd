/*
 * Holds one test result as values set once in the constructor; limits and value are kept as
 * ready-made strings, and pass or fail and support are given by the caller, not computed here.
 */
package unnamed;

/** One mode 06 test result: monitor and test ids, title, unit, limits, value and pass or fail. */
public final class PidTestResult {
    private final int testId;
    private final int monitorId;
    private final int componentId;
    private final int noteRes;
    private final int titleRes;
    /**
     * unit, min, max and value are stored exactly as passed, with no formatting or null check, so
     * a null reaches the getters unchanged.
     */
    private final String unit;
    private final String min;
    private final String max;
    private final String value;
    /**
     * The two flags are independent here: the constructor takes both as given, so a result can
     * carry passed true while supported is false.
     */
    private final boolean supported;
    private final boolean passed;

    /** componentId is 0 on CAN, monitorId is 0 on the other protocols. */
    public PidTestResult(int testId, int monitorId, int componentId, int noteRes, int titleRes, String unit, String min,
            String max, String value, boolean supported, boolean passed) {
        this.testId = testId;
        this.monitorId = monitorId;
        this.componentId = componentId;
        this.noteRes = noteRes;
        this.titleRes = titleRes;
        this.unit = unit;
        this.min = min;
        this.max = max;
        this.value = value;
        this.supported = supported;
        this.passed = passed;
    }

    public int getTestId() {
        return testId;
    }

    public int getMonitorId() {
        return monitorId;
    }

    public int getComponentId() {
        return componentId;
    }

    public int getNoteRes() {
        return noteRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public String getUnit() {
        return unit;
    }

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }

    public String getValue() {
        return value;
    }

    public boolean isSupported() {
        return supported;
    }

    public boolean isPassed() {
        return passed;
    }
}
