package unnamed;

/** PIDs 06 to 09, byte A: the fuel trim of bank 1 or 2 in percent, (A - 128) * 100 / 128. */
public final class FuelTrimShortReader extends PidReader {
    public FuelTrimShortReader(J1979Reader reader, int mode, int pid) {
        super(reader, mode, pid, 1);
    }

    @Override
    public SpeedRange getRange() {
        return new SpeedRange(-100, 99.2, "%");
    }

    @Override
    protected boolean decode(int[] data, SpeedValue value) {
        return show(value, (data[0] - 128) * 100.0 / 128, "%.1f");
    }
}
