package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Hands the outcome of a finished future to the callback: a gets the result, b gets the failure.
 */
final class FutureCallbackRunnable implements Runnable {
    final Future future;
    final s26 callback;

    FutureCallbackRunnable(Future future, s26 callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Future future = this.future;
        // For an n36 future, a non-null failure from o36.a goes straight to b without calling get.
        if (future instanceof n36) {
            Throwable failure = o36.a((n36) future);
            if (failure != null) {
                this.callback.b(failure);
                return;
            }
        }
        Object result;
        try {
            boolean interrupted = false;
            // This runs only after completion. Otherwise the IllegalStateException is caught below
            // and passed to b.
            if (!future.isDone()) {
                throw new IllegalStateException(pz5.a("Future was expected to be done: %s", future));
            }
            // Keeps waiting through interrupts and restores the interrupt flag afterwards
            while (true) {
                try {
                    result = future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                    continue;
                } catch (Throwable e) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw e;
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                break;
            }
        } catch (ExecutionException e) {
            // Unwraps the exception so the callback receives the future's own failure, not the
            // wrapper.
            this.callback.b(e.getCause());
            return;
        } catch (Throwable e) {
            this.callback.b(e);
            return;
        }
        this.callback.a(result);
    }

    @Override
    public final String toString() {
        ez5 helper = iz5.a(this);
        helper.a(this.callback);
        return helper.toString();
    }
}
