/*
 * Finds the first modifier node after the head of a layout node's chain whose kind set contains
 * flag. Returns null if a node with stopFlag comes first or if no node matches.
 */
package unnamed;

public abstract class NodeTraversal {
   public static final ModifierNode findNodeWithFlag(LayoutNode startNode, int flag, int stopFlag) {
      return searchNode(startNode, flag, stopFlag);
   }

   // Walks the node chain from the head; stops early when a node carries stopFlag.
   private static final ModifierNode searchNode(LayoutNode startNode, int flag, int stopFlag) {
      ModifierNode child = startNode.getHead().getChild();
      if (child == null) {
         return null;
      }
      // If the first child's aggregate set lacks the flag, the walk is skipped entirely.
      if ((child.getAggregateChildKindSet() & flag) == 0) {
         return null;
      }
      for (; child != null; child = child.getChild()) {
         int kindSet = child.getKindSet();
         // stopFlag is tested first, so a node carrying both flags yields null.
         if ((kindSet & stopFlag) != 0) {
            return null;
         }
         if ((kindSet & flag) != 0) {
            return child;
         }
      }
      return null;
   }
}
