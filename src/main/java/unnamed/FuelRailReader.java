package unnamed;

/** PID 23: the fuel rail pressure (gauge, diesel or direct injection), (256 * A + B) * 10 kPa; psi in the English and USA units. */
public final class FuelRailReader extends PidReader {
    public FuelRailReader(J1979Reader reader, int mode, int pid) {
        super(reader, mode, pid, 2);
    }

    @Override
    public SpeedRange getRange() {
        return isMetric() ? new SpeedRange(0, 655350, "kPa") : new SpeedRange(0, 95050, "psi");
    }

    @Override
    protected boolean decode(int[] data, SpeedValue value) {
        double x = (data[0] * 256 + data[1]) * 10.0;
        return show(value, isMetric() ? x : x * 0.145038, "%.0f");
    }
}
