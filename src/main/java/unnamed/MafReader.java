package unnamed;

/** PID 10: the air flow rate of the mass air flow sensor, (256 * A + B) / 100 g/s; lb/min in the English and USA units. */
public final class MafReader extends PidReader {
    public MafReader(J1979Reader reader, int mode, int pid) {
        super(reader, mode, pid, 2);
    }

    @Override
    public SpeedRange getRange() {
        return isMetric() ? new SpeedRange(0, 655.35, "g/s") : new SpeedRange(0, 86.7, "lb/min");
    }

    @Override
    protected boolean decode(int[] data, SpeedValue value) {
        double x = (data[0] * 256 + data[1]) / 100.0;
        return show(value, isMetric() ? x : x * 0.132277, "%.2f");
    }
}
