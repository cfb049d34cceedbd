/*
 * Immutable holder for one long; the public constructor takes an extra marker and forwards to the
 * private one.
 */
package unnamed;

public final class LongValue extends h11 {
    private final long value;

    private LongValue(long value) {
        super(null);
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }

    public LongValue(long value, DefaultConstructorMarker marker) {
        this(value);
    }
}
