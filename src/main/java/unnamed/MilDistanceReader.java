package unnamed;

import java.util.Locale;

/** PID 21: the distance travelled with the MIL on, 256 * A + B km; miles in the English and USA units. */
public final class MilDistanceReader implements GaugeSource {
    private final J1979Reader reader;
    private final int mode;
    private final int pid;

    public MilDistanceReader(J1979Reader reader, int mode, int pid) {
        this.reader = reader;
        this.mode = mode;
        this.pid = pid;
    }

    @Override
    public SpeedRange getRange() {
        return J1979Reader.getUnitSystem(reader) == UnitSystem.METRIC ? new SpeedRange(0, 65535, "km")
                : new SpeedRange(0, 40722, "mi");
    }

    @Override
    public SpeedValue getValue() {
        int[] data = reader.readDataBytes(mode, pid, 0);
        SpeedValue value = new SpeedValue(false, null, 0.0, 7, null);
        if (data.length < 2) {
            value.setNoData(true);
            return value;
        }
        double x = data[0] * 256 + data[1];
        boolean metric = J1979Reader.getUnitSystem(reader) == UnitSystem.METRIC;
        value.setValue(metric ? x : x / 1.609344);
        value.setText(String.format(Locale.getDefault(), "%.0f", value.getValue()));
        return value;
    }
}
