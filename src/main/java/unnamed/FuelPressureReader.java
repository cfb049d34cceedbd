package unnamed;

import java.util.Locale;

/** PID 0A: the fuel pressure (gauge), 3 * A kPa; psi in the English and USA units. */
public final class FuelPressureReader implements GaugeSource {
    private final J1979Reader reader;
    private final int mode;
    private final int pid;

    public FuelPressureReader(J1979Reader reader, int mode, int pid) {
        this.reader = reader;
        this.mode = mode;
        this.pid = pid;
    }

    @Override
    public SpeedRange getRange() {
        return J1979Reader.getUnitSystem(reader) == UnitSystem.METRIC ? new SpeedRange(0, 765, "kPa")
                : new SpeedRange(0, 111, "psi");
    }

    @Override
    public SpeedValue getValue() {
        int[] data = reader.readDataBytes(mode, pid, 0);
        SpeedValue value = new SpeedValue(false, null, 0.0, 7, null);
        if (data.length < 1) {
            value.setNoData(true);
            return value;
        }
        double x = data[0] * 3.0;
        boolean metric = J1979Reader.getUnitSystem(reader) == UnitSystem.METRIC;
        value.setValue(metric ? x : x * 0.145038);
        value.setText(String.format(Locale.getDefault(), metric ? "%.0f" : "%.1f", value.getValue()));
        return value;
    }
}
