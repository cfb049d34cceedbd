package unnamed;

import java.util.Locale;

/** PID 0C: the engine speed, (256 * A + B) / 4 rpm. */
public final class RpmReader implements GaugeSource {
    private final J1979Reader reader;
    private final int mode;
    private final int pid;

    public RpmReader(J1979Reader reader, int mode, int pid) {
        this.reader = reader;
        this.mode = mode;
        this.pid = pid;
    }

    @Override
    public SpeedRange getRange() {
        return new SpeedRange(0, 16384, "rpm");
    }

    @Override
    public SpeedValue getValue() {
        int[] data = reader.readDataBytes(mode, pid, 0);
        SpeedValue value = new SpeedValue(false, null, 0.0, 7, null);
        if (data.length < 2) {
            value.setNoData(true);
            return value;
        }
        value.setValue((data[0] * 256 + data[1]) / 4.0);
        value.setText(String.format(Locale.getDefault(), "%.0f", value.getValue()));
        return value;
    }
}
