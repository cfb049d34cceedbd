package unnamed;

/** PID 22: the fuel rail pressure relative to the manifold vacuum, (256 * A + B) * 0.079 kPa; psi in the English and USA units. */
public final class FuelRailPressureReader extends PidReader {
    public FuelRailPressureReader(J1979Reader reader, int mode, int pid) {
        super(reader, mode, pid, 2);
    }

    @Override
    public SpeedRange getRange() {
        return isMetric() ? new SpeedRange(0, 5177, "kPa") : new SpeedRange(0, 751, "psi");
    }

    @Override
    protected boolean decode(int[] data, SpeedValue value) {
        double x = (data[0] * 256 + data[1]) * 0.079;
        return show(value, isMetric() ? x : x * 0.145038, "%.1f");
    }
}
