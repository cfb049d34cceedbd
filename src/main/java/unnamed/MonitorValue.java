package unnamed;

/** One mode 05 oxygen sensor test result: test id, title, value with its limits and unit, pass or fail. */
public final class MonitorValue {
    private final String testId;
    private final int titleRes;
    private final String value;
    private final String min;
    private final String max;
    private final int unitRes;
    private final boolean supported;
    private final boolean passed;

    public MonitorValue(String testId, int titleRes, String value, String min, String max, int unitRes, boolean supported,
            boolean passed) {
        this.testId = testId;
        this.titleRes = titleRes;
        this.value = value;
        this.min = min;
        this.max = max;
        this.unitRes = unitRes;
        this.supported = supported;
        this.passed = passed;
    }

    /** "01" to "0A". */
    public String getTestId() {
        return testId;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public String getValue() {
        return value;
    }

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }

    /** The string resource of the unit: volts or seconds. */
    public int getUnitRes() {
        return unitRes;
    }

    public boolean isSupported() {
        return supported;
    }

    public boolean isPassed() {
        return passed;
    }
}
