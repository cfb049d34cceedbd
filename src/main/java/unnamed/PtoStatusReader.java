package unnamed;

/** PID 1E, bit 0: power take-off active. */
public final class PtoStatusReader extends PidReader {
    /** The texts of the values 0 (no bit set) and of bit 0, 1, ... set. */
    private static final String[] STATES = {"off", "on"};

    public PtoStatusReader(J1979Reader reader, int mode, int pid) {
        super(reader, mode, pid, 1);
    }

    @Override
    public SpeedRange getRange() {
        return new SpeedRange(0, STATES.length - 1, "");
    }

    @Override
    protected boolean decode(int[] data, SpeedValue value) {
        return showState(value, data[0], STATES);
    }
}
