/*
 * Lets callers wrap a dispatch target and run a block under a continuation.
 */
package unnamed;

public interface Dispatcher {

    DispatchTarget intercept(DispatchTarget target);

    Object dispatch(Function0 block, Continuation continuation);
}
