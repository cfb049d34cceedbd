/*
 * Factories for DimensionSpec values, built either from a fixed pixel count or from a weighted
 * proportion.
 */
package unnamed;

public abstract class SizeFactories {

    private static final DimensionSpec defaultSize = new DefaultDimensionSpec();

    public static final DimensionSpec createFixed(int pixelCount) {
        return new FixedDimensionSpec(pixelCount);
    }

    public static final DimensionSpec createWeighted(float proportion) {
        return new WeightedDimensionSpec(proportion, null);
    }
}
