/*
 * Holds one trouble code reading: the MIL flag, the code count and three code lists, each with a
 * getter and a setter.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The trouble-code screen's data (also called ScanReport): MIL, code count, stored, pending and permanent codes. */
public final class TroubleCodesResult {
    private boolean milOn;
    private int dtcCount;
    private ArrayList<DtcCode> storedCodes;
    private ArrayList<DtcCode> pendingCodes;
    private ArrayList<DtcCode> permanentCodes;

    /** Kotlin's constructor with defaults (mask, marker): null lists are empty. */
    public TroubleCodesResult(boolean milOn, int dtcCount, ArrayList<DtcCode> storedCodes, ArrayList<DtcCode> pendingCodes,
            ArrayList<DtcCode> permanentCodes, int mask, DefaultConstructorMarker marker) {
        this.milOn = milOn;
        // Stored as given; nothing ties this count to the sizes of the code lists.
        this.dtcCount = dtcCount;
        // A null list becomes a new empty list here, so right after construction each list getter
        // returns a list; mask and marker are not read.
        this.storedCodes = storedCodes == null ? new ArrayList<>() : storedCodes;
        this.pendingCodes = pendingCodes == null ? new ArrayList<>() : pendingCodes;
        this.permanentCodes = permanentCodes == null ? new ArrayList<>() : permanentCodes;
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

    public ArrayList<DtcCode> getStoredCodes() {
        return storedCodes;
    }

    /**
     * Stores the given list itself, not a copy, and replaces whatever the constructor set.
     */
    public void setStoredCodes(ArrayList<DtcCode> codes) {
        storedCodes = codes;
    }

    public ArrayList<DtcCode> getPendingCodes() {
        return pendingCodes;
    }

    public void setPendingCodes(ArrayList<DtcCode> codes) {
        pendingCodes = codes;
    }

    public ArrayList<DtcCode> getPermanentCodes() {
        return permanentCodes;
    }

    public void setPermanentCodes(ArrayList<DtcCode> codes) {
        permanentCodes = codes;
    }
}
