package unnamed;

/** PID 12: the commanded secondary air status; one bit is set. */
public final class AirStatusReader extends PidReader {
    /** The texts of the values 0 (no bit set) and of bit 0, 1, ... set. */
    private static final String[] STATES = {
            "Not Reported", "upstream of the first catalytic converter", "downstream of the catalytic converter",
            "from the outside atmosphere or off", "pump commanded on for diagnostics"};

    public AirStatusReader(J1979Reader reader, int mode, int pid) {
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
