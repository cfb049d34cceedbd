/*
 * create returns a fresh FreezeFrameFragment each call; the constructor takes only Kotlin's marker
 * and stores nothing.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** FreezeFrameFragment's companion: makes the screen. */
public final class FreezeFrameFragmentCompanion {
    FreezeFrameFragmentCompanion(DefaultConstructorMarker marker) {
    }

    public FreezeFrameFragment create() {
        return new FreezeFrameFragment();
    }
}
