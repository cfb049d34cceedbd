package unnamed;

/** PID 21: the distance travelled with the MIL on, 256 * A + B km; miles in the English and USA units. */
public final class MilDistanceReader extends PidReader {
    public MilDistanceReader(J1979Reader reader, int mode, int pid) {
        super(reader, mode, pid, 2);
    }

    @Override
    public SpeedRange getRange() {
        return isMetric() ? new SpeedRange(0, 65535, "km") : new SpeedRange(0, 40722, "mi");
    }

    @Override
    protected boolean decode(int[] data, SpeedValue value) {
        double x = data[0] * 256 + data[1];
        return show(value, isMetric() ? x : x / 1.609344, "%.0f");
    }
}
