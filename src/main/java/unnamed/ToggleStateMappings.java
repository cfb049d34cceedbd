/*
 * Builds a lookup from ToggleableState ordinals to switch case numbers 1, 2 and 3.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

public abstract class ToggleStateMappings {
    // ToggleState ordinal -> switch case index
    public static final int[] $SwitchMap$unnamed$ToggleState;

    static {
        int[] mapping = new int[ToggleableState.values().length];
        // Each entry is guarded on its own, so a constant missing at runtime leaves its slot at 0
        // instead of failing class initialization.
        try {
            mapping[ToggleableState.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ToggleableState.Off.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ToggleableState.Indeterminate.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ToggleState = mapping;
    }
}
