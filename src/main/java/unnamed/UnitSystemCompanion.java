package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The companion of {@link UnitSystem}: maps the values of the preference opt_mes_units to the systems. */
public final class UnitSystemCompanion {
    public UnitSystemCompanion(DefaultConstructorMarker marker) {
    }

    /** Throws IllegalArgumentException for a key that names no unit system. */
    public final UnitSystem fromKey(String key) {
        switch (key) {
            case "unit_metric":
                return UnitSystem.METRIC;
            case "unit_english":
                return UnitSystem.ENGLISH;
            case "unit_usa":
                return UnitSystem.USA;
            default:
                throw new IllegalArgumentException("Unknown unit system: " + key);
        }
    }
}
