/*
 * Closed int range with step 1, where first > last means empty; EMPTY is 1..0.
 */
package unnamed;

public final class IntRange extends IntProgression implements ClosedRange {
    private static final IntRange EMPTY;
    public static final IntRangeCompanion Companion;

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    /**
     * All empty ranges are equal and hash to -1, so 5..3 equals 1..0; a non-empty range such as
     * 2..4 hashes to 2*31+4 = 66.
     */
    public boolean equals(Object obj) {
        return (obj instanceof IntRange) && ((isEmpty() && ((IntRange) obj).isEmpty()) || (getFirst() == ((IntRange) obj).getFirst() && getLast() == ((IntRange) obj).getLast()));
    }

    public int hashCode() {
        return isEmpty() ? -1 : (getFirst() * 31) + getLast();
    }

    public String toString() {
        return getFirst() + ".." + getLast();
    }

    public IntRange(int i, int i2) {
        super(i, i2, 1);
    }

    public static final IntRange getEmpty() {
        return EMPTY;
    }

    static {
        IntRangeCompanion companion = new IntRangeCompanion(null);
        Companion = companion;
        EMPTY = new IntRange(1, 0);
    }
}
