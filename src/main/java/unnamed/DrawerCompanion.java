package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The companion of NavigationDrawerFragment; it holds no members. */
public final class DrawerCompanion {
    public DrawerCompanion(DefaultConstructorMarker marker) {
    }
}
