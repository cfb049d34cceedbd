/*
 * Callback that removes node from the owner's collection g22.a returns. invoke ignores the cause,
 * and removal happens while holding the lock object from g22.b, so it is serialized with other
 * code locking that object.
 */
package unnamed;

final class NodeRemovalLambda extends Lambda implements Callback2 {
    final o30 node;
    final g22 owner;

    NodeRemovalLambda(g22 owner, o30 node) {
        super(1);
        this.owner = owner;
        this.node = node;
    }

    @Override // unnamed.Callback2
    public Object invoke(Object cause) {
        onCancellation((Throwable) cause);
        return Unit.a;
    }

    public final void onCancellation(Throwable cause) {
        Object lock = g22.b(this.owner);
        g22 owner = this.owner;
        o30 node = this.node;
        synchronized (lock) {
            g22.a(owner).remove(node);
            Unit unit = Unit.a;
        }
    }
}
