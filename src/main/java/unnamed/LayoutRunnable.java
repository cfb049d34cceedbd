/*
 * Wraps a LayoutNode as a zero-argument Function0 whose invoke() lays out the node and returns
 * Unit.
 */
package unnamed;

final class LayoutRunnable extends Lambda implements Function0 {
    final LayoutNode node;
    LayoutRunnable(LayoutNode node) {
        super(0);
        this.node = node;
    }
    @Override
    public Object invoke() {
        runLayout();
        return Unit.INSTANCE;
    }
    public final void runLayout() {
        this.node.layout();
    }
}
