/*
 * Holds no state or members beyond a constructor that ignores its marker.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The companion of PurchaseActivity. */
public final class PurchaseActivityCompanion {
    public PurchaseActivityCompanion(DefaultConstructorMarker marker) {
    }
}
