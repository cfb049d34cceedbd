package unnamed;

import java.util.Locale;

/** PIDs 04, 11, 2C and the like: a percentage, A * 100 / 255. */
public final class LoadPctReader implements GaugeSource {
    private final J1979Reader reader;
    private final int mode;
    private final int pid;

    public LoadPctReader(J1979Reader reader, int mode, int pid) {
        this.reader = reader;
        this.mode = mode;
        this.pid = pid;
    }

    @Override
    public SpeedRange getRange() {
        return new SpeedRange(0, 100, "%");
    }

    @Override
    public SpeedValue getValue() {
        int[] data = reader.readDataBytes(mode, pid, 0);
        SpeedValue value = new SpeedValue(false, null, 0.0, 7, null);
        if (data.length < 1) {
            value.setNoData(true);
            return value;
        }
        value.setValue(data[0] * 100.0 / 255);
        value.setText(String.format(Locale.getDefault(), "%.1f", value.getValue()));
        return value;
    }
}
