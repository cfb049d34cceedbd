/*
 * Holds the mode 05 results: whether the protocol is CAN, plus a list of per-location entries.
 * Callers fill that list through getTests(), since no setter replaces it.
 */
package unnamed;

import java.util.ArrayList;

/** The mode 05 results: one entry per oxygen sensor location. */
public final class MonitorSummary {
    private boolean canProtocol;
    private final ArrayList<O2SensorInfo> tests = new ArrayList<>();

    public boolean isCanProtocol() {
        return canProtocol;
    }

    public void setCanProtocol(boolean canProtocol) {
        this.canProtocol = canProtocol;
    }

    public ArrayList<O2SensorInfo> getTests() {
        return tests;
    }
}
