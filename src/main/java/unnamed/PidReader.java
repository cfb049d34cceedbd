package unnamed;

import java.util.Locale;

/**
 * The common part of the readers of one PID: reads its data bytes through the J1979Reader and
 * reports no data when fewer than minBytes come or the subclass finds no value in them.
 */
public abstract class PidReader implements GaugeSource {
    protected final J1979Reader reader;
    protected final int mode;
    protected final int pid;
    private final int minBytes;

    protected PidReader(J1979Reader reader, int mode, int pid, int minBytes) {
        this.reader = reader;
        this.mode = mode;
        this.pid = pid;
        this.minBytes = minBytes;
    }

    @Override
    public SpeedValue getValue() {
        int[] data = reader.readDataBytes(mode, pid, 0);
        SpeedValue value = new SpeedValue(false, null, 0.0, 7, null);
        if (data.length < minBytes || !decode(data, value)) {
            value.setNoData(true);
        }
        return value;
    }

    /** Sets value and text from data (at least minBytes long); false when data holds no value. */
    protected abstract boolean decode(int[] data, SpeedValue value);

    protected boolean isMetric() {
        return J1979Reader.getUnitSystem(reader) == UnitSystem.METRIC;
    }

    /** Sets the value and its text in the given format. */
    protected static boolean show(SpeedValue value, double x, String format) {
        value.setValue(x);
        value.setText(String.format(Locale.getDefault(), format, value.getValue()));
        return true;
    }

    /** Shows the state of byte a: states[0] when no bit is set, states[n] when only bit n - 1 is. */
    protected static boolean showState(SpeedValue value, int a, String[] states) {
        for (int state = 0; state < states.length; state++) {
            if (a == (state == 0 ? 0 : 1 << (state - 1))) {
                value.setValue(state);
                value.setText(states[state]);
                return true;
            }
        }
        return false;
    }
}
