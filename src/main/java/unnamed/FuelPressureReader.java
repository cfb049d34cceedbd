package unnamed;

/** PID 0A: the fuel pressure (gauge), 3 * A kPa; psi in the English and USA units. */
public final class FuelPressureReader extends PidReader {
    public FuelPressureReader(J1979Reader reader, int mode, int pid) {
        super(reader, mode, pid, 1);
    }

    @Override
    public SpeedRange getRange() {
        return isMetric() ? new SpeedRange(0, 765, "kPa") : new SpeedRange(0, 111, "psi");
    }

    @Override
    protected boolean decode(int[] data, SpeedValue value) {
        double x = data[0] * 3.0;
        boolean metric = isMetric();
        return show(value, metric ? x : x * 0.145038, metric ? "%.0f" : "%.1f");
    }
}
