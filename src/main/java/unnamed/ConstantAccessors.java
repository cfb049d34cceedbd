/*
 * Exposes five int values from ConstantValues through instance getters, each forwarding the call
 * without adding logic. The public constructor taking a marker delegates to the private one.
 */
package unnamed;

public final class ConstantAccessors {
   public ConstantAccessors(DefaultConstructorMarker marker) {
      this();
   }

   public final int getAlignment() {
      return ConstantValues.alignment();
   }

   public final int getDirection() {
      return ConstantValues.direction();
   }

   public final int getGravity() {
      return ConstantValues.gravity();
   }

   public final int getOrientation() {
      return ConstantValues.orientation();
   }

   public final int getSpacing() {
      return ConstantValues.spacing();
   }

   private ConstantAccessors() {
   }
}
