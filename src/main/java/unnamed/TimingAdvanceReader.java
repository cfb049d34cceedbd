package unnamed;

import java.util.Locale;

/** PID 0E: the ignition timing advance for cylinder 1, A / 2 - 64 degrees. */
public final class TimingAdvanceReader implements GaugeSource {
    private final J1979Reader reader;
    private final int mode;
    private final int pid;

    public TimingAdvanceReader(J1979Reader reader, int mode, int pid) {
        this.reader = reader;
        this.mode = mode;
        this.pid = pid;
    }

    @Override
    public SpeedRange getRange() {
        return new SpeedRange(-64, 63.5, "°");
    }

    @Override
    public SpeedValue getValue() {
        int[] data = reader.readDataBytes(mode, pid, 0);
        SpeedValue value = new SpeedValue(false, null, 0.0, 7, null);
        if (data.length < 1) {
            value.setNoData(true);
            return value;
        }
        value.setValue(data[0] / 2.0 - 64);
        value.setText(String.format(Locale.getDefault(), "%.1f", value.getValue()));
        return value;
    }
}
