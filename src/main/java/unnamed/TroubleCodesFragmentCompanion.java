/*
 * Makes TroubleCodesFragment screens; each create() call returns a new fragment, and the marker
 * argument is unused.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** TroubleCodesFragment's companion: makes the screen. */
public final class TroubleCodesFragmentCompanion {
    TroubleCodesFragmentCompanion(DefaultConstructorMarker marker) {
    }

    public TroubleCodesFragment create() {
        return new TroubleCodesFragment();
    }
}
