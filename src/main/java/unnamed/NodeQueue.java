/*
 * Collects layout nodes that are marked pending. updateNodes sorts them with NodeComparator,
 * copies them into a reusable array and clears the queue. It then walks from the last node to the
 * first, and for each node still pending it notifies that node and its whole subtree and clears
 * their pending flags.
 */
package unnamed;

public final class NodeQueue {
   public static final CompanionHolder Companion = new CompanionHolder(null);
   public static final int MAX_DEPTH;
   private LayoutTreeNode[] sortedCache;
   private final NodeList queue = new NodeList(new LayoutTreeNode[16], 0);

   static {
      MAX_DEPTH = 8;
   }

   /**
    * Recurses into every child whatever its flag is. A queued node that lies inside an earlier
    * processed subtree is therefore no longer pending and is skipped.
    */
   private final void detachSubtree(LayoutTreeNode node) {
      node.notifyPositioned();
      node.setPending(false);
      NodeList children = node.getChildren();
      int count = children.size();
      if (count > 0) {
         Object[] content = children.getContent();
         int i = 0;

         do {
            this.detachSubtree((LayoutTreeNode) content[i]);
            ++i;
         } while (i < count);
      }

   }

   public final void updateNodes() {
      this.queue.sortWith(NodeComparator.INSTANCE);
      int count = this.queue.size();
      LayoutTreeNode[] cache = this.sortedCache;
      // The cached array is reused unless it is too small, and a new one holds at least 16
      // entries.
      if (cache == null || cache.length < count) {
         cache = new LayoutTreeNode[Math.max(16, this.queue.size())];
      }

      // Cleared while the array is in use so a nested call does not share it.
      this.sortedCache = null;

      for (int i = 0; i < count; ++i) {
         ((Object[]) cache)[i] = this.queue.getContent()[i];
      }

      this.queue.clear();
      --count;

      // count was reduced by one above, so this loop runs from the last sorted index down to zero.
      for (int i = count; -1 < i; --i) {
         LayoutTreeNode node = cache[i];
         if (node.isPending()) {
            this.detachSubtree(node);
         }
      }

      this.sortedCache = cache;
   }

   public final boolean isNotEmpty() {
      return this.queue.isNotEmpty();
   }

   public final void enqueue(LayoutTreeNode node) {
      this.queue.add(node);
      node.setPending(true);
   }

   public final void setSingle(LayoutTreeNode node) {
      this.queue.clear();
      this.queue.add(node);
      node.setPending(true);
   }
}
