/*
 * Wraps one float multiplier and offers static helpers that work on the raw float, so callers can
 * pass the value unboxed and call boxImpl only when an object is needed. The instance's equals,
 * hashCode and toString just forward its multiplier to those helpers.
 */
package unnamed;

public final class BaselineShift {
    private final float multiplier;
    public static final BaselineShiftCompanion Companion = new BaselineShiftCompanion(null);
    private static final float HALF_SHIFT_UP = constructorImpl(0.5f);
    private static final float HALF_SHIFT_DOWN = constructorImpl(-0.5f);
    private static final float NO_SHIFT = constructorImpl(0.0f);

    private BaselineShift(float f) {
        this.multiplier = f;
    }

    public static final float getNoShift() {
        return NO_SHIFT;
    }

    public boolean equals(Object obj) {
        return equalsImpl(this.multiplier, obj);
    }

    public int hashCode() {
        return hashCodeImpl(this.multiplier);
    }

    public String toString() {
        return toStringImpl(this.multiplier);
    }

    public static final BaselineShift boxImpl(float f) {
        return new BaselineShift(f);
    }

    public static float constructorImpl(float f) {
        return f;
    }

    /**
     * Matches only another BaselineShift and compares with Float.compare, so NaN equals NaN while
     * 0.0f and -0.0f differ; for example, equalsImpl0(0.0f, -0.0f) is false.
     */
    public static boolean equalsImpl(float f, Object obj) {
        return (obj instanceof BaselineShift) && Float.compare(f, ((BaselineShift) obj).unboxImpl()) == 0;
    }

    public static final boolean equalsImpl0(float f, float f2) {
        return Float.compare(f, f2) == 0;
    }

    /**
     * floatToIntBits maps every NaN to one bit pattern, which keeps the hash consistent with the
     * Float.compare equality above.
     */
    public static int hashCodeImpl(float f) {
        return Float.floatToIntBits(f);
    }

    public static String toStringImpl(float f) {
        return "BaselineShift(multiplier=" + f + ')';
    }

    public final float unboxImpl() {
        return this.multiplier;
    }
}
