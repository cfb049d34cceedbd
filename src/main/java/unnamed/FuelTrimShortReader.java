package unnamed;

import java.util.Locale;

/** PIDs 06 to 09, byte A: the fuel trim of bank 1 or 2 in percent, (A - 128) * 100 / 128. */
public final class FuelTrimShortReader implements GaugeSource {
    private final J1979Reader reader;
    private final int mode;
    private final int pid;

    public FuelTrimShortReader(J1979Reader reader, int mode, int pid) {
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
        if (data.length < 1) {
            value.setNoData(true);
            return value;
        }
        value.setValue((data[0] - 128) * 100.0 / 128);
        value.setText(String.format(Locale.getDefault(), "%.1f", value.getValue()));
        return value;
    }
}
