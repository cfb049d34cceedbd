package unnamed;

/** PID 1F: the time since engine start, 256 * A + B seconds. */
public final class RuntimeReader extends PidReader {
    public RuntimeReader(J1979Reader reader, int mode, int pid) {
        super(reader, mode, pid, 2);
    }

    @Override
    public SpeedRange getRange() {
        return new SpeedRange(0, 65535, "s");
    }

    @Override
    protected boolean decode(int[] data, SpeedValue value) {
        return show(value, data[0] * 256 + data[1], "%.0f");
    }
}
