/*
 * Wraps a platform ColorFilter together with the packed color and blend mode it was made from, and
 * gives the wrapper value equality. The private two-argument constructor has ColorFilterFactory
 * build the platform filter and passes it to ColorFilterBase. The public constructors that take
 * DefaultConstructorMarker only forward to the private ones.
 */
package unnamed;

import android.graphics.ColorFilter;

public final class BlendModeColorFilterWrapper extends ColorFilterBase {
    private final long color;
    private final int blendMode;

    private BlendModeColorFilterWrapper(long j, int i) {
        this(j, i, ColorFilterFactory.create(j, i), null);
    }

    public final int getBlendMode() {
        return this.blendMode;
    }

    @Override
    public boolean equals(Object obj) {
        // Two wrappers are equal when the colors match through ColorValues.colorsEqual and the
        // modes through BlendModes.modesEqual; the wrapped platform filter is not compared.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlendModeColorFilterWrapper)) {
            return false;
        }
        long j = this.color;
        BlendModeColorFilterWrapper blendModeColorFilterWrapper = (BlendModeColorFilterWrapper) obj;
        if (!ColorValues.colorsEqual(j, blendModeColorFilterWrapper.color)) {
            return false;
        }
        if (BlendModes.modesEqual(this.blendMode, blendModeColorFilterWrapper.blendMode)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with a multiplier of 31, using the same fields that equals
        // compares, so equal wrappers hash alike.
        return (ColorValues.colorHash(this.color) * 31) + BlendModes.modeHash(this.blendMode);
    }

    @Override
    public String toString() {
        return "BlendModeColorFilter(color=" + ColorValues.colorToString(this.color) + ", blendMode=" + BlendModes.modeToString(this.blendMode) + ')';
    }

    public BlendModeColorFilterWrapper(long j, int i, ColorFilter colorFilter, DefaultConstructorMarker defaultConstructorMarker) {
        this(j, i, colorFilter);
    }

    private BlendModeColorFilterWrapper(long j, int i, ColorFilter colorFilter) {
        super(colorFilter);
        this.color = j;
        this.blendMode = i;
    }

    public BlendModeColorFilterWrapper(long j, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(j, i);
    }
}
