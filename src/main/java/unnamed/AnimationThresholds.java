/*
 * Pairs each vector converter with a float value and exposes per-type threshold constants for int,
 * size, offset, rect and float-unit types. The map and the shared rect are built once when the
 * class loads, and every accessor returns a fixed value. Callers get the same map and rect
 * instances on each call. The companion parameters select the overload and are never read.
 */
package unnamed;

import java.util.Map;

public abstract class AnimationThresholds {

    /**
     * A single shared instance, so every call to rectThreshold returns this same object.
     */
    private static final Rect defaultRect = new Rect(0.5F, 0.5F, 0.5F, 0.5F);

    private static final Map converters;

    static {
        float half = 0.5F;
        // Integer-based types map to 1.0, plain float to 0.01, rect, size and offset to 0.5 (the
        // local half, autoboxed), and the float-unit types to 0.1.
        converters = Maps.mapOf(new Pair[]{Tuples.pair(VectorConverters.forInt(IntCompanion.INSTANCE), Float.valueOf(1.0F)), Tuples.pair(VectorConverters.forIntSize(IntSize.Companion), Float.valueOf(1.0F)), Tuples.pair(VectorConverters.forIntOffset(IntOffset.Companion), Float.valueOf(1.0F)), Tuples.pair(VectorConverters.forFloat(FloatCompanion.INSTANCE), Float.valueOf(0.01F)), Tuples.pair(VectorConverters.forRect(Rect.Companion), half), Tuples.pair(VectorConverters.forSize(Size.Companion), half), Tuples.pair(VectorConverters.forOffset(Offset.Companion), half), Tuples.pair(VectorConverters.forFloatUnit(FloatUnit.Companion), Float.valueOf(0.1F)), Tuples.pair(VectorConverters.forFloatUnitOffset(FloatUnitOffset.Companion), Float.valueOf(0.1F))});
    }

    public static final float floatThreshold(FloatUnitCompanion $this$floatThreshold) {
        return FloatUnit.of(0.1F);
    }

    public static final int intThreshold(IntCompanion $this$intThreshold) {
        return 1;
    }

    public static final long intSizeThreshold(IntSizeCompanion $this$intSizeThreshold) {
        return IntSizes.intSize(1, 1);
    }

    public static final long intOffsetThreshold(IntOffsetCompanion $this$intOffsetThreshold) {
        return SizeUtils.intOffset(1, 1);
    }

    public static final long sizeThreshold(SizeCompanion $this$sizeThreshold) {
        return OffsetKt.offset(0.5F, 0.5F);
    }

    public static final long offsetThreshold(OffsetCompanion $this$offsetThreshold) {
        return SizeUtil.size(0.5F, 0.5F);
    }

    public static final Rect rectThreshold(RectCompanion $this$rectThreshold) {
        return defaultRect;
    }

    public static final Map converters() {
        return converters;
    }
}
