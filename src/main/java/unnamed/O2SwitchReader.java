package unnamed;

import java.util.Locale;

/** PIDs 24 to 2B, bytes C and D: the voltage of a wide range oxygen sensor, (256 * C + D) * 8 / 65536 V. */
public final class O2SwitchReader implements GaugeSource {
    private final J1979Reader reader;
    private final int mode;
    private final int pid;

    public O2SwitchReader(J1979Reader reader, int mode, int pid) {
        this.reader = reader;
        this.mode = mode;
        this.pid = pid;
    }

    @Override
    public SpeedRange getRange() {
        return new SpeedRange(0, 8, "V");
    }

    @Override
    public SpeedValue getValue() {
        int[] data = reader.readDataBytes(mode, pid, 0);
        SpeedValue value = new SpeedValue(false, null, 0.0, 7, null);
        if (data.length < 4) {
            value.setNoData(true);
            return value;
        }
        value.setValue((data[2] * 256 + data[3]) * 8.0 / 65536);
        value.setText(String.format(Locale.getDefault(), "%.3f", value.getValue()));
        return value;
    }
}
