package unnamed;

/** PIDs 24 to 2B, bytes C and D: the voltage of a wide range oxygen sensor, (256 * C + D) * 8 / 65536 V. */
public final class O2SwitchReader extends PidReader {
    public O2SwitchReader(J1979Reader reader, int mode, int pid) {
        super(reader, mode, pid, 4);
    }

    @Override
    public SpeedRange getRange() {
        return new SpeedRange(0, 8, "V");
    }

    @Override
    protected boolean decode(int[] data, SpeedValue value) {
        return show(value, (data[2] * 256 + data[3]) * 8.0 / 65536, "%.3f");
    }
}
