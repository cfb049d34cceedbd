/*
 * Feeds a pressure gauge from a J1979Reader. Both methods choose units from the reader's unit
 * system: metric uses kPa on 0 to 255, and English and USA use inHg on 0 to 75. getValue reads the
 * bytes between startIndex and endIndex on every call, stores them in readings and converts a
 * single value.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class PressureDisplay implements GaugeSource {
    private int endIndex;
    private int[] readings;
    private int startIndex;
    final J1979Reader reader;

    public PressureDisplay(J1979Reader j1979Reader, int i, int i2) {
        this.reader = j1979Reader;
        this.startIndex = i;
        this.endIndex = i2;
        this.readings = new int[0];
    }

    @Override // unnamed.GaugeSource
    public SpeedRange getRange() {
        // A unit system other than the three listed falls back to kPa here.
        switch (J1979Reader.getUnitSystem(this.reader)) {
            case METRIC:
                return new SpeedRange(0.0d, 255.0d, "kPa");
            case ENGLISH:
                return new SpeedRange(0.0d, 75.0d, "inHg");
            case USA:
                return new SpeedRange(0.0d, 75.0d, "inHg");
            default:
                return new SpeedRange(0.0d, 255.0d, "kPa");
        }
    }

    @Override // unnamed.GaugeSource
    public SpeedValue getValue() {
        this.readings = this.reader.readDataBytes(this.startIndex, this.endIndex, 0);
        SpeedValue speedValue = new SpeedValue(false, null, 0.0d, 7, null);
        int[] values = this.readings;
        // Exactly one value is expected. An empty or longer array returns the value with only its
        // error flag set.
        if (values.length == 1) {
            int i = values[0];
            switch (J1979Reader.getUnitSystem(this.reader)) {
                case METRIC:
                    // Metric shows the raw whole number: a reading of 101 gives the text "101".
                    speedValue.setValue(i);
                    Unit kotlinUnit = Unit.INSTANCE;
                    speedValue.setText(String.format(Locale.getDefault(), "%d", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1)));
                    return speedValue;
                case ENGLISH:
                    // kPa to inHg
                    speedValue.setValue(i * 0.2953f);
                    Unit kotlinUnit2 = Unit.INSTANCE;
                    // Formatted to one decimal in the default locale. For example, 100 gives about
                    // 29.53 and the text "29.5".
                    speedValue.setText(String.format(Locale.getDefault(), "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(speedValue.getValue())}, 1)));
                    return speedValue;
                case USA:
                    speedValue.setValue(i * 0.2953f);
                    Unit kotlinUnit3 = Unit.INSTANCE;
                    speedValue.setText(String.format(Locale.getDefault(), "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(speedValue.getValue())}, 1)));
                    return speedValue;
                default:
                    // Reached only for a unit system outside the three, whereas getRange falls
                    // back to kPa.
                    throw new NoWhenBranchMatchedException();
            }
        }
        speedValue.setError(true);
        return speedValue;
    }
}
