package unnamed;

import java.util.Locale;

/** PIDs 14 to 1B, byte B: the short term fuel trim of the oxygen sensor, (B - 128) * 100 / 128 percent. */
public final class ShortTrimReader implements GaugeSource {
    private final J1979Reader reader;
    private final int mode;
    private final int pid;

    public ShortTrimReader(J1979Reader reader, int mode, int pid) {
        this.reader = reader;
        this.mode = mode;
        this.pid = pid;
    }

    @Override
    public SpeedRange getRange() {
        return new SpeedRange(-100, 99.2, "%");
    }

    @Override
    public SpeedValue getValue() {
        int[] data = reader.readDataBytes(mode, pid, 0);
        SpeedValue value = new SpeedValue(false, null, 0.0, 7, null);
        if (data.length < 2) {
            value.setNoData(true);
            return value;
        }
        value.setValue((data[1] - 128) * 100.0 / 128);
        value.setText(String.format(Locale.getDefault(), "%.1f", value.getValue()));
        return value;
    }
}
