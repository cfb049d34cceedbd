/*
 * Gives a new ObdStatusFragment on each create call; the marker argument is not used.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** ObdStatusFragment's companion: makes the screen. */
public final class ObdStatusFragmentCompanion {
    ObdStatusFragmentCompanion(DefaultConstructorMarker marker) {
    }

    public ObdStatusFragment create() {
        return new ObdStatusFragment();
    }
}
