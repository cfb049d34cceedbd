package unnamed;

import java.util.Locale;

/** PID 23: the fuel rail pressure (gauge, diesel or direct injection), (256 * A + B) * 10 kPa; psi in the English and USA units. */
public final class FuelRailReader implements GaugeSource {
    private final J1979Reader reader;
    private final int mode;
    private final int pid;

    public FuelRailReader(J1979Reader reader, int mode, int pid) {
        this.reader = reader;
        this.mode = mode;
        this.pid = pid;
    }

    @Override
    public SpeedRange getRange() {
        return J1979Reader.getUnitSystem(reader) == UnitSystem.METRIC ? new SpeedRange(0, 655350, "kPa")
                : new SpeedRange(0, 95050, "psi");
    }

    @Override
    public SpeedValue getValue() {
        int[] data = reader.readDataBytes(mode, pid, 0);
        SpeedValue value = new SpeedValue(false, null, 0.0, 7, null);
        if (data.length < 2) {
            value.setNoData(true);
            return value;
        }
        double x = (data[0] * 256 + data[1]) * 10.0;
        boolean metric = J1979Reader.getUnitSystem(reader) == UnitSystem.METRIC;
        value.setValue(metric ? x : x * 0.145038);
        value.setText(String.format(Locale.getDefault(), "%.0f", value.getValue()));
        return value;
    }
}
