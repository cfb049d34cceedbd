package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A mode 06 test record decoded by ObdDecoder: unit, value, minimum and maximum as text, and whether the value is in range. */
public final class DecodedValue {
    private String unit;
    private String firstValue;
    private String secondValue;
    private String thirdValue;
    private boolean inRange;

    /** Kotlin's constructor with defaults (mask, marker). */
    public DecodedValue(String unit, String firstValue, String secondValue, String thirdValue, boolean inRange, int mask,
            DefaultConstructorMarker marker) {
        this.unit = unit;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.inRange = inRange;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /** The test value (setFirstValue). */
    public String getValue() {
        return firstValue;
    }

    public void setFirstValue(String value) {
        firstValue = value;
    }

    /** The minimum (setSecondValue). */
    public String getMinimum() {
        return secondValue;
    }

    public void setSecondValue(String value) {
        secondValue = value;
    }

    /** The maximum (setThirdValue). */
    public String getMaximum() {
        return thirdValue;
    }

    public void setThirdValue(String value) {
        thirdValue = value;
    }

    /** Minimum <= value <= maximum (setInRange). */
    public boolean isPassing() {
        return inRange;
    }

    public void setInRange(boolean inRange) {
        this.inRange = inRange;
    }
}
