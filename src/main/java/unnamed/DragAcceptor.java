/*
 * Visitor over drop-target nodes that offers a drag session to each node. Nodes that accept are
 * registered with the owner's drag-and-drop manager, and acceptance is recorded in a shared flag
 * holder.
 */
package unnamed;

final class DragAcceptor extends Lambda implements Function1 {
    final DragSession $this_dragAndDropTarget;
    final FlagHolder $targetInRoot;
    final DropTargetNode this$0;
    DragAcceptor(FlagHolder targetInRoot, DragSession session, DropTargetNode owner) {
        super(1);
        this.$targetInRoot = targetInRoot;
        this.$this_dragAndDropTarget = session;
        this.this$0 = owner;
    }

    /**
     * Always returns true, whether or not the node accepted the session.
     */
    public final Boolean acceptDrop(DropTargetNode node) {
        FlagHolder holder = this.$targetInRoot;
        boolean old = holder.value;
        boolean current = node.acceptSession(this.$this_dragAndDropTarget);
        if (current) {
            // Registration goes through the owner captured at construction, not through the
            // visited node.
            NodeOwners.requireOwner(this.this$0).getDragAndDropManager().registerTarget(node);
        }
        Unit unit = Unit.INSTANCE;
        // ORs the new result into the stored flag, so once any node has accepted, the flag stays
        // true. For example, old true and current false gives true.
        holder.value = old | current;
        return Boolean.TRUE;
    }

    @Override
    public Object invoke(Object o) {
        return acceptDrop((DropTargetNode) o);
    }
}
