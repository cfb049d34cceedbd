package unnamed;

import java.util.Locale;

/** PIDs 24 to 2B, bytes A and B: the equivalence ratio (lambda) of a wide range oxygen sensor, (256 * A + B) * 2 / 65536. */
public final class LambdaReader implements GaugeSource {
    private final J1979Reader reader;
    private final int mode;
    private final int pid;

    public LambdaReader(J1979Reader reader, int mode, int pid) {
        this.reader = reader;
        this.mode = mode;
        this.pid = pid;
    }

    @Override
    public SpeedRange getRange() {
        return new SpeedRange(0, 2, "");
    }

    @Override
    public SpeedValue getValue() {
        int[] data = reader.readDataBytes(mode, pid, 0);
        SpeedValue value = new SpeedValue(false, null, 0.0, 7, null);
        if (data.length < 2) {
            value.setNoData(true);
            return value;
        }
        value.setValue((data[0] * 256 + data[1]) * 2.0 / 65536);
        value.setText(String.format(Locale.getDefault(), "%.3f", value.getValue()));
        return value;
    }
}
