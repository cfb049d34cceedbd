/*
 * Helpers that start or run a suspending two-argument function with a receiver object. Every entry
 * point first passes the continuation through CoroutineSuspender.probe. createCoroutine returns a
 * continuation that has not yet run, invokeSuspend calls the function at once, and
 * unwrapContinuation returns the intercepted form when there is one.
 */
package unnamed;

abstract class CoroutineUtilsKt {
    public static Continuation createCoroutine(ComposableFunction composableFunction, Object obj, Continuation continuation) {
        Continuation probed = CoroutineSuspender.probe(continuation);
        // Suspend lambdas build their own continuation through create. Any other function is
        // stored with obj inside a start continuation.
        if (composableFunction instanceof SuspendLambdaBase) {
            return ((SuspendLambdaBase) composableFunction).create(obj, probed);
        }
        ModifierChain context = probed.getContext();
        // EmptyContext.INSTANCE is compared by identity and selects the variant that stores no
        // context; any other context is kept in the wrapper.
        return context == EmptyContext.INSTANCE ? new StartContinuationEmpty(probed, composableFunction, obj) : new StartContinuation(probed, context, composableFunction, obj);
    }

    private static final Continuation createDispatched(Continuation continuation) {
        ModifierChain context = continuation.getContext();
        return context == EmptyContext.INSTANCE ? new WrappedContinuationEmpty(continuation) : new WrappedContinuation(continuation, context);
    }

    public static Continuation unwrapContinuation(Continuation continuation) {
        Continuation next;
        InterceptableContinuation interceptable = continuation instanceof InterceptableContinuation ? (InterceptableContinuation) continuation : null;
        // Returns the intercepted continuation only when the input is interceptable and
        // intercepted() is non-null; otherwise the input comes back unchanged.
        return (interceptable == null || (next = interceptable.intercepted()) == null) ? continuation : next;
    }

    public static Object invokeSuspend(ComposableFunction composableFunction, Object obj, Continuation continuation) {
        // The function's return value is handed back to the caller unchanged.
        return ((ComposableFunction) composableFunction).invoke(obj, createDispatched(CoroutineSuspender.probe(continuation)));
    }
}
