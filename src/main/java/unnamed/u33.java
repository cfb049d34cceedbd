/*
 * Static helpers on longs built from two floats. a packs them. b is true only when the values
 * returned by s33.o and s33.p are both finite and not NaN. c compares against s33.b.b().
 */
package unnamed;

public abstract class u33 {

    // Packs x into the high and y into the low 32 bits
    public static final long a(float x, float y) {
        return s33.g((Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32));
    }

    public static final boolean b(long offset) {
        float x = s33.o(offset);
        if (Float.isInfinite(x) || Float.isNaN(x))
            return false;
        float y = s33.p(offset);
        return (Float.isInfinite(y) || Float.isNaN(y)) ? false : true;
    }

    public static final boolean c(long offset) {
        return offset != s33.b.b();
    }
}
