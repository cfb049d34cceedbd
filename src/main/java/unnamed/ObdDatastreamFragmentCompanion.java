/*
 * Factory for ObdDatastreamFragment. Each create() call returns a new instance, and the marker
 * argument is ignored.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The companion of ObdDatastreamFragment. */
public final class ObdDatastreamFragmentCompanion {
    public ObdDatastreamFragmentCompanion(DefaultConstructorMarker marker) {
    }

    public ObdDatastreamFragment create() {
        return new ObdDatastreamFragment();
    }
}
