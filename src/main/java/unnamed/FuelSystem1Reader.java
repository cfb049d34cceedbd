package unnamed;

/** PID 03, byte A: the status of fuel system 1; one bit is set. */
public final class FuelSystem1Reader extends PidReader {
    /** The texts of the values 0 (no bit set) and of bit 0, 1, ... set. */
    private static final String[] STATES = {
            "Not Reported", "open loop, conditions not yet met", "closed loop",
            "open loop due to driving conditions", "open loop due to system fault",
            "closed loop, fault in a feedback system"};

    public FuelSystem1Reader(J1979Reader reader, int mode, int pid) {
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
