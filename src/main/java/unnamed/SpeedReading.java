/*
 * Supplies a speed gauge value from a single data byte read through a J1979Reader. Both the scale
 * and the text follow the reader's unit system: metric shows km/h, and the ENGLISH and USA systems
 * show mph. Each getValue call reads fresh bytes for the stored pid and mode and stores them in
 * rawValues before converting.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.StringCompanionObject;

public final class SpeedReading implements GaugeSource {

    final J1979Reader reader;

    private int pid;

    private int mode;

    /**
     * Holds the bytes from the most recent read. It starts empty until getValue runs.
     */
    private int[] rawValues;

    public SpeedReading(J1979Reader reader, int pid, int mode) {
        this.reader = reader;
        this.pid = pid;
        this.mode = mode;
        this.rawValues = new int[0];
    }

    /**
     * Returns 0 to 255 km/h for metric, and also for any unit system not listed. Returns 0 to 160
     * mph for ENGLISH and USA.
     */
    @Override
    public SpeedRange getRange() {
        int maxSpd;
        switch (J1979Reader.getUnitSystem(reader)) {
            case METRIC:
            default:
                maxSpd = 255;
                return new SpeedRange(0.0D, maxSpd, "km/h");
            case ENGLISH:
                maxSpd = 160;
                return new SpeedRange(0.0D, maxSpd, "mph");
            case USA:
                maxSpd = 160;
                return new SpeedRange(0.0D, maxSpd, "mph");
        }

    }

    @Override
    public SpeedValue getValue() {
        float speedMph;
        float f10;
        // The read replaces rawValues on every call, so a failed or short read overwrites the
        // previous bytes.
        this.rawValues = reader.readDataBytes(pid, mode, 0);
        SpeedValue speedValue = new SpeedValue(false, null, 0.0D, 7, null);
        // Only a reading of exactly one byte is converted. An empty reading or a longer one is
        // reported as no data.
        if (rawValues.length == 1) {
            int byteA = rawValues[0];
            switch (J1979Reader.getUnitSystem(reader)) {
                case METRIC:
                    // In metric, the byte is shown as a whole number. For example, 100 gives the
                    // text "100".
                    speedValue.setNumber(byteA);
                    StringCompanionObject fmt = StringCompanionObject.INSTANCE;
                    Locale locale = Locale.getDefault();
                    speedValue.setText(String.format(locale, "%d", Arrays.copyOf(new Object[]{byteA}, 1)));
                    return speedValue;
                case ENGLISH:
                    f10 = 1.609344F;
                    // Divides by 1.609344, the number of kilometres in a mile, to turn the km/h
                    // byte into mph. For example, 100 gives about 62.137, which is shown as
                    // "62.1".
                    speedMph = (float) byteA / f10;
                    speedValue.setNumber(speedMph);
                    break;
                case USA:
                    f10 = 1.609344F;
                    speedMph = (float) byteA / f10;
                    speedValue.setNumber(speedMph);
                    break;
                // Unlike getRange, an unlisted unit system here throws rather than falling back to
                // metric.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            StringCompanionObject fmt = StringCompanionObject.INSTANCE;
            Locale locale = Locale.getDefault();
            speedValue.setText(String.format(locale, "%.1f", Arrays.copyOf(new Object[]{speedMph}, 1)));
            return speedValue;
        }
        speedValue.setNoData(true);
        return speedValue;
    }
}
