/*
 * Makes a new ParameterListFragment on every create call; the marker passed to the constructor is
 * ignored.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The companion of ParameterListFragment. */
public final class ParameterListFragmentCompanion {
    public ParameterListFragmentCompanion(DefaultConstructorMarker marker) {
    }

    public ParameterListFragment create() {
        return new ParameterListFragment();
    }
}
