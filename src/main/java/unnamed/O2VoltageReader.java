package unnamed;

import java.util.Locale;

/** PIDs 14 to 1B, byte A: the oxygen sensor voltage, A * 0.005 V. */
public final class O2VoltageReader implements GaugeSource {
    private final J1979Reader reader;
    private final int mode;
    private final int pid;

    public O2VoltageReader(J1979Reader reader, int mode, int pid) {
        this.reader = reader;
        this.mode = mode;
        this.pid = pid;
    }

    @Override
    public SpeedRange getRange() {
        return new SpeedRange(0, 1.275, "V");
    }

    @Override
    public SpeedValue getValue() {
        int[] data = reader.readDataBytes(mode, pid, 0);
        SpeedValue value = new SpeedValue(false, null, 0.0, 7, null);
        if (data.length < 1) {
            value.setNoData(true);
            return value;
        }
        value.setValue(data[0] * 0.005);
        value.setText(String.format(Locale.getDefault(), "%.3f", value.getValue()));
        return value;
    }
}
