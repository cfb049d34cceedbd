/*
 * Lambda that clears a tracked node's state, invalidates its drawing, layout and semantics in that
 * order, and then reports true.
 */
package unnamed;

final class CleanupAction extends Lambda implements Function0 {
    final TrackedNode owner;
    CleanupAction(TrackedNode node) {
        super(0);
        this.owner = node;
    }

    @Override
    public final Boolean invoke() {
        // The state is cleared before the three invalidations, so each invalidation sees the
        // cleared node.
        TrackedNode.clearState(owner);
        DrawInvalidation.invalidate(owner);
        LayoutInvalidation.invalidate(owner);
        SemanticsInvalidation.invalidate(owner);
        return Boolean.TRUE;
    }
}
