/*
 * Maps enum ordinals to fixed case numbers 1 to 4 and 1 to 2, so a switch can use constant labels
 * whatever the enums' declaration order. A constant that is not listed keeps slot value 0 and
 * falls to the switch's default.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode.LayoutState;
import androidx.compose.ui.node.LayoutNode.UsageByParent;

// Ordinal lookup tables for switches over LayoutState and UsageByParent.
public abstract class LayoutStateMap {
    public static final int[] $SwitchMap$unnamed$LayoutState;
    public static final int[] $SwitchMap$unnamed$UsageByParent;

    static {
        int[] layoutStates = new int[LayoutState.values().length];
        // Each store is guarded by NoSuchFieldError, so a constant missing from the enum at run
        // time leaves its slot 0 instead of failing class initialization. Example: if Measuring
        // had ordinal 3, layoutStates[3] would hold 2.
        try {
            layoutStates[LayoutState.LookaheadMeasuring.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            layoutStates[LayoutState.Measuring.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            layoutStates[LayoutState.LayingOut.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            layoutStates[LayoutState.LookaheadLayingOut.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LayoutState = layoutStates;
        int[] usages = new int[UsageByParent.values().length];
        try {
            usages[UsageByParent.InMeasureBlock.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            usages[UsageByParent.InLayoutBlock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$UsageByParent = usages;
    }
}
