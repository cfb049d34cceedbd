package unnamed;

/** PIDs 05 and 0F: a temperature, A - 40 °C; °F in the English and USA units. */
public final class TemperatureReader extends PidReader {
    public TemperatureReader(J1979Reader reader, int mode, int pid) {
        super(reader, mode, pid, 1);
    }

    @Override
    public SpeedRange getRange() {
        return isMetric() ? new SpeedRange(-40, 215, "°C") : new SpeedRange(-40, 419, "°F");
    }

    @Override
    protected boolean decode(int[] data, SpeedValue value) {
        double x = data[0] - 40.0;
        return show(value, isMetric() ? x : x * 9 / 5 + 32, "%.0f");
    }
}
