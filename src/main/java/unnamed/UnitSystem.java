package unnamed;

/**
 * Measurement system.
 */
public enum UnitSystem {
    METRIC,
    ENGLISH,
    USA;

    private static final Lookup lookup = LookupFactory.create(values());

    public static final UnitSystemCompanion Companion = new UnitSystemCompanion(null);
}
