package unnamed;

/** PIDs 06 to 09, byte B: the fuel trim of bank 3 or 4 in percent, (B - 128) * 100 / 128. */
public class FuelTrimLongReader extends PidReader {
    public FuelTrimLongReader(J1979Reader reader, int mode, int pid) {
        super(reader, mode, pid, 2);
    }

    @Override
    public SpeedRange getRange() {
        return new SpeedRange(-100, 99.2, "%");
    }

    @Override
    protected boolean decode(int[] data, SpeedValue value) {
        return show(value, (data[1] - 128) * 100.0 / 128, "%.1f");
    }
}
