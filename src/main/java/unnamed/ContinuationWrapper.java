/*
 * Hands a coroutine's completion back to one target continuation. A dispatched completion resumes
 * the intercepted target cancellably, and a direct completion resumes the target in place; both
 * first recover the result against the target.
 */
package unnamed;

/**
 * A coroutine that hands its result back to the wrapped continuation.
 */
public class ContinuationWrapper extends BaseCoroutine implements CallerFrame {

    public final Continuation target;

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation continuation = target;
        // The target is exposed as the caller frame only when it is one; otherwise this returns
        // null.
        return continuation instanceof CallerFrame ? (CallerFrame) continuation : null;
    }

    @Override
    protected final boolean isDirectResume() {
        return true;
    }

    public ContinuationWrapper(ModifierChain context, Continuation target) {
        super(context, true, true);
        this.target = target;
    }

    @Override
    protected void dispatchResult(Object result) {
        DispatchedResume.resumeCancellable(CoroutineIntrinsics.intercepted(target), CompletionState.recoverResult(result, target), null, 2, null);
    }

    @Override
    protected void completeWith(Object result) {
        Continuation continuation = target;
        continuation.resumeWith(CompletionState.recoverResult(result, continuation));
    }

}
