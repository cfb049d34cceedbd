package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One reading of a PID: the number, the text shown for it, and whether the control unit gave no
 * usable answer. The setters come in pairs of names: number/value, text/description and
 * noData/error/unknown set the same field.
 */
public final class SpeedValue {
    private boolean noData;
    private String text;
    private double value;

    /** Kotlin's constructor with defaults (mask, marker): a null text is "". */
    public SpeedValue(boolean noData, String text, double value, int mask, DefaultConstructorMarker marker) {
        this.noData = noData;
        this.text = text == null ? "" : text;
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setNumber(double value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setDescription(String text) {
        this.text = text;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    public void setError(boolean noData) {
        this.noData = noData;
    }

    public void setUnknown(boolean noData) {
        this.noData = noData;
    }

    /** The text, or "-" when there was no usable answer. */
    public String getDisplayText() {
        return noData ? "-" : text;
    }
}
