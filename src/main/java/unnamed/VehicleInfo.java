/*
 * Holds the mode 09 results in mutable fields. Both texts start empty rather than null, so hasVin
 * and hasEcuName only check for emptiness. The two lists are handed out live for readers to fill.
 */
package unnamed;

import java.util.ArrayList;

/** Mode 09: VIN, calibration ids, CVNs and ECU name; texts are empty while not read. */
public final class VehicleInfo {
    private String vin = "";
    private String ecuName = "";
    private final ArrayList<String> calibrationIds = new ArrayList<>();
    private final ArrayList<String> cvns = new ArrayList<>();

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public boolean hasVin() {
        return !vin.isEmpty();
    }

    public String getEcuName() {
        return ecuName;
    }

    public void setEcuName(String ecuName) {
        this.ecuName = ecuName;
    }

    public boolean hasEcuName() {
        return !ecuName.isEmpty();
    }

    /**
     * Returns the list itself, so a caller that adds to it changes this object; getCvns works the
     * same way.
     */
    public ArrayList<String> getCalibrationIds() {
        return calibrationIds;
    }

    public ArrayList<String> getCvns() {
        return cvns;
    }
}
