package unnamed;

import java.util.ArrayList;

/** One oxygen sensor location of PID 13 (bank and sensor) with its mode 05 test results. */
public final class O2SensorInfo {
    private final int titleRes;
    private final int bitIndex;
    private final boolean present;
    private ArrayList<MonitorValue> monitorValues = new ArrayList<>();

    /** bitIndex is the location's bit as a mask (1, 2, 4, ... 128), the byte mode 05 requests name. */
    public O2SensorInfo(int titleRes, int bitIndex, boolean present) {
        this.titleRes = titleRes;
        this.bitIndex = bitIndex;
        this.present = present;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getBitIndex() {
        return bitIndex;
    }

    public boolean isPresent() {
        return present;
    }

    public ArrayList<MonitorValue> getMonitorValues() {
        return monitorValues;
    }

    public void setMonitorValues(ArrayList<MonitorValue> values) {
        monitorValues = values;
    }
}
