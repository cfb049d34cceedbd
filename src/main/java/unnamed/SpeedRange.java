package unnamed;

/** The range a value is shown in, and its unit ("km/h", "kPa", ...). */
public final class SpeedRange {
    private final double min;
    private final double max;
    private final String unit;

    public SpeedRange(double min, double max, String unit) {
        this.min = min;
        this.max = max;
        this.unit = unit;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public String getUnit() {
        return unit;
    }
}
