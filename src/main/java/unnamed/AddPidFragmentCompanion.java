/*
 * Creates a new AddPidFragment with no arguments; the constructor's marker parameter is ignored.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The companion of AddPidFragment. */
public final class AddPidFragmentCompanion {
    public AddPidFragmentCompanion(DefaultConstructorMarker marker) {
    }

    public AddPidFragment newInstance() {
        return new AddPidFragment();
    }
}
