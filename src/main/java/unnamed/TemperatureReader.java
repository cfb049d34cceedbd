package unnamed;

import java.util.Locale;

/** PIDs 05 and 0F: a temperature, A - 40 °C; °F in the English and USA units. */
public final class TemperatureReader implements GaugeSource {
    private final J1979Reader reader;
    private final int mode;
    private final int pid;

    public TemperatureReader(J1979Reader reader, int mode, int pid) {
        this.reader = reader;
        this.mode = mode;
        this.pid = pid;
    }

    @Override
    public SpeedRange getRange() {
        return J1979Reader.getUnitSystem(reader) == UnitSystem.METRIC ? new SpeedRange(-40, 215, "°C")
                : new SpeedRange(-40, 419, "°F");
    }

    @Override
    public SpeedValue getValue() {
        int[] data = reader.readDataBytes(mode, pid, 0);
        SpeedValue value = new SpeedValue(false, null, 0.0, 7, null);
        if (data.length < 1) {
            value.setNoData(true);
            return value;
        }
        double x = data[0] - 40.0;
        boolean metric = J1979Reader.getUnitSystem(reader) == UnitSystem.METRIC;
        value.setValue(metric ? x : x * 9 / 5 + 32);
        value.setText(String.format(Locale.getDefault(), "%.0f", value.getValue()));
        return value;
    }
}
