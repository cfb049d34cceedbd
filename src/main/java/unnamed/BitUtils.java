package unnamed;

/** Bit tests of OBD data bytes; bit 0 is the lowest. isSet, isBitSet and isSetLong are one test. */
public final class BitUtils {
    private BitUtils() {
    }

    public static boolean isSet(int value, int bit) {
        return (value >> bit & 1) == 1;
    }

    public static boolean isBitSet(int value, int bit) {
        return isSet(value, bit);
    }

    public static boolean isSetLong(long value, int bit) {
        return (value >> bit & 1) == 1;
    }
}
