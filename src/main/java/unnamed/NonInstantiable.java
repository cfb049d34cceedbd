/*
 * Has only a private constructor; the public one that takes the marker just delegates to it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NonInstantiable {
   public NonInstantiable(DefaultConstructorMarker marker) {
      this();
   }

   private NonInstantiable() {
   }
}
