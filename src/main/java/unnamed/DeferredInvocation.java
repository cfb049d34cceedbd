/*
 * A zero-argument function that holds a target, receiver, method, name, single argument and
 * argument array, so the dispatch can happen later. Each invoke passes the five values to
 * target.dispatch again and returns Unit; nothing is cached between calls.
 */
package unnamed;

final class DeferredInvocation extends Lambda implements Function0 {
    final InvocationTarget target;
    final InvocationReceiver receiver;
    final InvocationMethod method;
    final String name;
    final Object argument;
    final Object[] arguments;

    DeferredInvocation(InvocationTarget target, InvocationReceiver receiver, InvocationMethod method, String str, Object obj, Object[] objArr) {
        super(0);
        this.target = target;
        this.receiver = receiver;
        this.method = method;
        this.name = str;
        this.argument = obj;
        this.arguments = objArr;
    }

    public final void invokeTarget() {
        this.target.dispatch(this.receiver, this.method, this.name, this.argument, this.arguments);
    }

    @Override // unnamed.Function0
    public Object invoke() {
        invokeTarget();
        return Unit.INSTANCE;
    }
}
