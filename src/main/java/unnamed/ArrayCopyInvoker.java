package unnamed;

import java.util.Arrays;

final class ArrayCopyInvoker extends e22 implements ll1 {
    final mm3[] args;
    final ll1 content;
    final int flags;

    ArrayCopyInvoker(mm3[] values, ll1 function, int n) {
        super(2);
        args = values;
        content = function;
        flags = n;
    }

    public final void invoke(wh0 composer, int n) {
        mm3[] args = this.args;
        args = Arrays.copyOf(args, args.length);
        zi0.b(args, this.content, composer, ts3.a(this.flags | 0x1));
    }

    @Override
    public Object g(Object p0, Object p1) {
        invoke((wh0) p0, ((Number) p1).intValue());
        return mb5.a;
    }
}
