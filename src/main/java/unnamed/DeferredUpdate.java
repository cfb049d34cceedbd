/*
 * Deferred hit-test step that carries every argument of one hit-test call. When it runs, it
 * continues the test from the nearest matching node rather than from the original one. The
 * coordinator, layout node, source, pointer position, result list and flags are all captured at
 * construction, so the later call uses the values from the moment the lambda was made.
 */
package unnamed;

final class DeferredUpdate extends Lambda implements Function0 {
    final HitTestCoordinator this$0;
    final TraversableNode $layoutNode;
    final HitTestSource this_updateSourceFromSelfOrParents;
    final long $pointerPosition;
    final HitResultList $hit;
    final boolean $isTouchEvent;
    final boolean $isInLayer;
    final float $distanceFromEdge;
    DeferredUpdate(HitTestCoordinator coordinator, TraversableNode layoutNode, HitTestSource source, long pointerPosition, HitResultList hit, boolean isTouchEvent, boolean isInLayer, float distanceFromEdge) {
        super(0);
        this.this$0 = coordinator;
        this.$layoutNode = layoutNode;
        this.this_updateSourceFromSelfOrParents = source;
        this.$pointerPosition = pointerPosition;
        this.$hit = hit;
        this.$isTouchEvent = isTouchEvent;
        this.$isInLayer = isInLayer;
        this.$distanceFromEdge = distanceFromEdge;
    }

    public final void perform() {
        // Finds the starting node with NodeTraversal.findNodeWithFlag, using the source's mask and
        // NodeKindMask.of(2). It then hands that node, together with the same source, position,
        // result list, flags and edge distance, back to HitTestCoordinator.hitTestFrom.
        HitTestCoordinator.hitTestFrom(this.this$0, NodeTraversal.findNodeWithFlag(this.$layoutNode, this.this_updateSourceFromSelfOrParents.getMask(), NodeKindMask.of(2)), this.this_updateSourceFromSelfOrParents, this.$pointerPosition, this.$hit, this.$isTouchEvent, this.$isInLayer, this.$distanceFromEdge);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
