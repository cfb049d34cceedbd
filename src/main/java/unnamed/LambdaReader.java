package unnamed;

/** PIDs 24 to 2B, bytes A and B: the equivalence ratio (lambda) of a wide range oxygen sensor, (256 * A + B) * 2 / 65536. */
public final class LambdaReader extends PidReader {
    public LambdaReader(J1979Reader reader, int mode, int pid) {
        super(reader, mode, pid, 2);
    }

    @Override
    public SpeedRange getRange() {
        return new SpeedRange(0, 2, "");
    }

    @Override
    protected boolean decode(int[] data, SpeedValue value) {
        return show(value, (data[0] * 256 + data[1]) * 2.0 / 65536, "%.3f");
    }
}
