package unnamed;

/** PID 1E, bit 0: power take-off active. */
public final class PtoStatusReader implements GaugeSource {
    /** The texts of the values 0 (no bit set) and of bit 0, 1, ... set. */
    private static final String[] STATES = {"off", "on"};
    private final J1979Reader reader;
    private final int mode;
    private final int pid;

    public PtoStatusReader(J1979Reader reader, int mode, int pid) {
        this.reader = reader;
        this.mode = mode;
        this.pid = pid;
    }

    @Override
    public SpeedRange getRange() {
        return new SpeedRange(0, STATES.length - 1, "");
    }

    @Override
    public SpeedValue getValue() {
        int[] data = reader.readDataBytes(mode, pid, 0);
        SpeedValue value = new SpeedValue(false, null, 0.0, 7, null);
        for (int state = 0; data.length > 0 && state < STATES.length; state++) {
            if (data[0] == (state == 0 ? 0 : 1 << (state - 1))) {
                value.setValue(state);
                value.setText(STATES[state]);
                return value;
            }
        }
        value.setNoData(true);
        return value;
    }
}
