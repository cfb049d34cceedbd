/*
 * Contract for running block against target as a suspending call with a continuation.
 */
package unnamed;

public interface CoroutineCall {
    Object callSuspend(es2 target, ComposableFunction block, Continuation continuation);
}
