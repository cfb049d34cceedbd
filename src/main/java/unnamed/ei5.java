package unnamed;

/**
 * When invoked, this removes listener n from m, and invoke returns mb5.a for vk1 callers.
 */
final class ei5 extends e22 implements vk1 {
    final p m;
    final gi5 n;

    ei5(p abstractComposeView, gi5 attachStateListener) {
        super(0);
        m = abstractComposeView;
        n = attachStateListener;
    }

    public final void invoke_2() {
        m.removeOnAttachStateChangeListener(n);
    }

    @Override
    public Object invoke() {
        invoke_2();
        return mb5.a;
    }
}
