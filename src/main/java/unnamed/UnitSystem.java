/*
 * Three measurement systems, with their entries kept in an EnumEntries list and a companion object
 * attached.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Measurement system.
 */
public enum UnitSystem {
    METRIC,
    ENGLISH,
    USA;

    private static final EnumEntries<UnitSystem> lookup = EnumEntriesKt.enumEntries(values());

    public static final UnitSystemCompanion Companion = new UnitSystemCompanion(null);
}
