package unnamed;

import java.util.Locale;

/** PID 22: the fuel rail pressure relative to the manifold vacuum, (256 * A + B) * 0.079 kPa; psi in the English and USA units. */
public final class FuelRailPressureReader implements GaugeSource {
    private final J1979Reader reader;
    private final int mode;
    private final int pid;

    public FuelRailPressureReader(J1979Reader reader, int mode, int pid) {
        this.reader = reader;
        this.mode = mode;
        this.pid = pid;
    }

    @Override
    public SpeedRange getRange() {
        return J1979Reader.getUnitSystem(reader) == UnitSystem.METRIC ? new SpeedRange(0, 5177, "kPa")
                : new SpeedRange(0, 751, "psi");
    }

    @Override
    public SpeedValue getValue() {
        int[] data = reader.readDataBytes(mode, pid, 0);
        SpeedValue value = new SpeedValue(false, null, 0.0, 7, null);
        if (data.length < 2) {
            value.setNoData(true);
            return value;
        }
        double x = (data[0] * 256 + data[1]) * 0.079;
        boolean metric = J1979Reader.getUnitSystem(reader) == UnitSystem.METRIC;
        value.setValue(metric ? x : x * 0.145038);
        value.setText(String.format(Locale.getDefault(), "%.1f", value.getValue()));
        return value;
    }
}
