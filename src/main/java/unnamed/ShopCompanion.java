package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The companion of ShopFragment. */
public final class ShopCompanion {
    public ShopCompanion(DefaultConstructorMarker marker) {
    }
}
