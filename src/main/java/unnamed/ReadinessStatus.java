package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** PID 01 decoded: MIL, stored code count, and the continuous and non-continuous readiness monitors. */
public final class ReadinessStatus {
    private int dtcCount;
    private boolean milOn;
    private final ArrayList<ReadinessTest> continuousTests;
    private final ArrayList<ReadinessTest> nonContinuousTests;

    /** Kotlin's constructor with defaults (mask, marker): null lists are empty. */
    public ReadinessStatus(int dtcCount, boolean milOn, ArrayList<ReadinessTest> continuousTests,
            ArrayList<ReadinessTest> nonContinuousTests, int mask, DefaultConstructorMarker marker) {
        this.dtcCount = dtcCount;
        this.milOn = milOn;
        this.continuousTests = continuousTests == null ? new ArrayList<>() : continuousTests;
        this.nonContinuousTests = nonContinuousTests == null ? new ArrayList<>() : nonContinuousTests;
    }

    public int getDtcCount() {
        return dtcCount;
    }

    public void setDtcCount(int dtcCount) {
        this.dtcCount = dtcCount;
    }

    public boolean isMilOn() {
        return milOn;
    }

    public void setMilOn(boolean milOn) {
        this.milOn = milOn;
    }

    /** Misfire, fuel system, comprehensive components. */
    public ArrayList<ReadinessTest> getContinuousTests() {
        return continuousTests;
    }

    /** Catalyst to EGR system. */
    public ArrayList<ReadinessTest> getNonContinuousTests() {
        return nonContinuousTests;
    }
}
