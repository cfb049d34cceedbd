package unnamed;

import java.util.Locale;

/** PID 10: the air flow rate of the mass air flow sensor, (256 * A + B) / 100 g/s; lb/min in the English and USA units. */
public final class MafReader implements GaugeSource {
    private final J1979Reader reader;
    private final int mode;
    private final int pid;

    public MafReader(J1979Reader reader, int mode, int pid) {
        this.reader = reader;
        this.mode = mode;
        this.pid = pid;
    }

    @Override
    public SpeedRange getRange() {
        return J1979Reader.getUnitSystem(reader) == UnitSystem.METRIC ? new SpeedRange(0, 655.35, "g/s")
                : new SpeedRange(0, 86.7, "lb/min");
    }

    @Override
    public SpeedValue getValue() {
        int[] data = reader.readDataBytes(mode, pid, 0);
        SpeedValue value = new SpeedValue(false, null, 0.0, 7, null);
        if (data.length < 2) {
            value.setNoData(true);
            return value;
        }
        double x = (data[0] * 256 + data[1]) / 100.0;
        boolean metric = J1979Reader.getUnitSystem(reader) == UnitSystem.METRIC;
        value.setValue(metric ? x : x * 0.132277);
        value.setText(String.format(Locale.getDefault(), "%.2f", value.getValue()));
        return value;
    }
}
