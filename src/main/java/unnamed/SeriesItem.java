package unnamed;

/**
 * One sensor value of the live data or the freeze frame: a PID with its title, and the reader
 * (GaugeSource) that reads and converts it. refresh() reads it; getValue() gives the last reading.
 */
public final class SeriesItem {
    private final String key;
    private final int titleRes;
    private final SensorSource source;
    private final SensorCategory category;
    private final int kind;
    private final String pid;
    private final GaugeSource gauge;
    private volatile SpeedValue value;
    private boolean selected;

    public SeriesItem(String key, int titleRes, SensorSource source, SensorCategory category, int kind, String pid,
            GaugeSource gauge) {
        this.key = key;
        this.titleRes = titleRes;
        this.source = source;
        this.category = category;
        this.kind = kind;
        this.pid = pid;
        this.gauge = gauge;
    }

    /** "SAE.RPM", ... */
    public String getKey() {
        return key;
    }

    /** The string resource of the item's name. */
    public int getTitleRes() {
        return titleRes;
    }

    public SensorSource getSource() {
        return source;
    }

    /** The PID the item reads, in hex: "0C"; "02" is the trouble code that stored a freeze frame. */
    public String getMode() {
        return pid;
    }

    /** The range and unit in the reader's unit system. */
    public SpeedRange getRange() {
        return gauge.getRange();
    }

    /** Reads the value again (off the main thread: it waits for the adapter). */
    public void refresh() {
        value = gauge.getValue();
    }

    /** The last reading; the first call reads it. */
    public SpeedValue getValue() {
        if (value == null) refresh();
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
