package unnamed;

/** PIDs 14 to 1B, byte A: the oxygen sensor voltage, A * 0.005 V. */
public final class O2VoltageReader extends PidReader {
    public O2VoltageReader(J1979Reader reader, int mode, int pid) {
        super(reader, mode, pid, 1);
    }

    @Override
    public SpeedRange getRange() {
        return new SpeedRange(0, 1.275, "V");
    }

    @Override
    protected boolean decode(int[] data, SpeedValue value) {
        return show(value, data[0] * 0.005, "%.3f");
    }
}
