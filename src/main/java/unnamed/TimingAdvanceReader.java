package unnamed;

/** PID 0E: the ignition timing advance for cylinder 1, A / 2 - 64 degrees. */
public final class TimingAdvanceReader extends PidReader {
    public TimingAdvanceReader(J1979Reader reader, int mode, int pid) {
        super(reader, mode, pid, 1);
    }

    @Override
    public SpeedRange getRange() {
        return new SpeedRange(-64, 63.5, "°");
    }

    @Override
    protected boolean decode(int[] data, SpeedValue value) {
        return show(value, data[0] / 2.0 - 64, "%.1f");
    }
}
