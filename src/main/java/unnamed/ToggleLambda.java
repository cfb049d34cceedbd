/*
 * Toggle callback that returns FALSE with no effect when the owner has no c25. Otherwise it passes
 * the checked state to that c25, calls kc4.b, l32.b and n21.a on the owner, and returns TRUE.
 */
package unnamed;

final class ToggleLambda extends Lambda implements Callback2 {
    final i25 owner;

    ToggleLambda(i25 owner) {
        super(1);
        this.owner = owner;
    }

    @Override // unnamed.Callback2
    public Object invoke(Object checked) {
        return onToggled(((Boolean) checked).booleanValue());
    }

    public final Boolean onToggled(boolean checked) {
        c25 current = i25.E1(this.owner);
        if (current == null) {
            return Boolean.FALSE;
        }
        c25 target = i25.E1(this.owner);
        if (target != null) {
            target.e(checked);
        }
        kc4.b(this.owner);
        l32.b(this.owner);
        n21.a(this.owner);
        return Boolean.TRUE;
    }
}
