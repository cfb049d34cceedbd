/*
 * Holds a default ConstraintsSpec that is created once when the class loads. It also provides a
 * lookup that returns a layout node's owner, or reports an error and returns null when the node
 * has none.
 */
package unnamed;

public abstract class ConstraintsHolder {
   private static final ConstraintsSpec defaultConstraints = ConstraintsFactory.createWithDefaults(1.0F, 0.0F, 2, null);

   public static final ConstraintsSpec getDefaultConstraints() {
      return defaultConstraints;
   }

   public static final OwnerView requireOwner(LayoutTreeNode node) {
      OwnerView owner = node.getOwner();
      if (owner != null) {
         return owner;
      } else {
         ErrorReporter.report("LayoutNode should be attached to an owner");
         return null;
      }
   }
}
