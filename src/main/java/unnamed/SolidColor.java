/*
 * Wraps one packed long color as a Brush, applies it to a paint in the override of a, and bases
 * equality and hashing on that stored value through Color helpers.
 */
package unnamed;

public final class SolidColor extends Brush {
    private final long value;

    /**
     * Public entry point that ignores the marker argument and delegates to the private
     * constructor.
     */
    public SolidColor(long value, DefaultConstructorMarker marker) {
        this(value);
    }

    private SolidColor(long value) {
        super(null);
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }

    // Paints with this color, its alpha scaled by the given alpha, and without a shader.
    @Override
    public void a(long size, Paint p, float alpha) {
        long colorWithAlpha;
        p.c(1.0f);
        long color = this.value;
        // When alpha is exactly 1.0f, the stored value passes through unchanged and the call to
        // Color.o is skipped.
        if (alpha == 1.0f) {
            colorWithAlpha = color;
        } else {
            colorWithAlpha = Color.o(color, Color.r(color) * alpha, 0.0f, 0.0f, 0.0f, 14, null);
        }
        p.n(colorWithAlpha);
        // p.r(null) runs only when p.s() is non-null, so a paint already in that state gets no
        // extra call.
        if (p.s() != null) {
            p.r(null);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolidColor)) {
            return false;
        }
        // Equality goes through Color.q on the two stored values, and hashCode uses Color.w on the
        // same value, so the two must be changed together to keep equal objects hashing alike.
        if (!Color.q(this.value, ((SolidColor) other).value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Color.w(this.value);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + Color.x(this.value) + ')';
    }
}
