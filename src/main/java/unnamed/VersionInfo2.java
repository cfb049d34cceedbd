/*
 * A plain mutable holder for the adapter's answers. Each value is set on its own by its setter and
 * stays null until that setter runs. supportsStCommands depends only on the chip model.
 */
package unnamed;

/** What the adapter tells of itself (ATI, AT@1, AT#1, STDI, STSN, STI). */
public class VersionInfo2 {
    private String elmVersion;
    private String description;
    private String deviceId;
    private String firmware;
    private String serialNumber;
    /**
     * May stay null if no chip model was set; supportsStCommands treats null as no ST support.
     */
    private ChipModel chipModel;

    public void setElmVersion(String elmVersion) {
        this.elmVersion = elmVersion;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setChipModel(ChipModel chipModel) {
        this.chipModel = chipModel;
    }

    public String getElmVersion() {
        return elmVersion;
    }

    public String getDescription() {
        return description;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFirmware() {
        return firmware;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public ChipModel getChipModel() {
        return chipModel;
    }

    /** The STN chips (OBDLink, STN1170) know the ST commands; ELM327 and UCSI-2000 do not. */
    public boolean supportsStCommands() {
        // Returns false only when no chip model is set or it is UCSI_2000. Every other ChipModel
        // value returns true.
        return chipModel != null && chipModel != ChipModel.UCSI_2000;
    }
}
