package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The OBD status (the screens call it ObdStatus): MIL and code count, the readiness monitors
 * counted as complete, incomplete and not supported, the supported-PID count and the vehicle info.
 */
public final class EmissionsSummary {
    private int testCountA;
    private int testCountB;
    private int testCountC;
    private boolean milOn;
    private int dtcCount;
    private int completeCount;
    private int incompleteCount;
    private int notSupportedCount;
    private VehicleInfo vehicleInfo;
    private int supportedPidCount;

    /** Kotlin's constructor with defaults (mask, marker): a null vehicle info is an empty one. */
    public EmissionsSummary(int testCountA, int testCountB, int testCountC, boolean milOn, int dtcCount, int completeCount,
            int incompleteCount, int notSupportedCount, VehicleInfo vehicleInfo, int supportedPidCount, int mask,
            DefaultConstructorMarker marker) {
        this.testCountA = testCountA;
        this.testCountB = testCountB;
        this.testCountC = testCountC;
        this.milOn = milOn;
        this.dtcCount = dtcCount;
        this.completeCount = completeCount;
        this.incompleteCount = incompleteCount;
        this.notSupportedCount = notSupportedCount;
        this.vehicleInfo = vehicleInfo == null ? new VehicleInfo() : vehicleInfo;
        this.supportedPidCount = supportedPidCount;
    }

    public void setTestCountA(int count) {
        testCountA = count;
    }

    public void setTestCountB(int count) {
        testCountB = count;
    }

    public void setTestCountC(int count) {
        testCountC = count;
    }

    public boolean isMilOn() {
        return milOn;
    }

    public void setMilOn(boolean milOn) {
        this.milOn = milOn;
    }

    public int getDtcCount() {
        return dtcCount;
    }

    public void setDtcCount(int dtcCount) {
        this.dtcCount = dtcCount;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(int count) {
        completeCount = count;
    }

    public int getIncompleteCount() {
        return incompleteCount;
    }

    public void setIncompleteCount(int count) {
        incompleteCount = count;
    }

    public int getNotSupportedCount() {
        return notSupportedCount;
    }

    public void setNotSupportedCount(int count) {
        notSupportedCount = count;
    }

    public VehicleInfo getVehicleInfo() {
        return vehicleInfo;
    }

    public void setVehicleInfo(VehicleInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    /** Mode 01 PIDs the control unit supports, without the bitmap PIDs 20, 40, ... */
    public int getSupportedPidCount() {
        return supportedPidCount;
    }

    public void setSupportedPidCount(int count) {
        supportedPidCount = count;
    }
}
