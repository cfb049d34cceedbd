package unnamed;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Hands the outcome of a finished future to the callback: onSuccess gets the result, onFailure gets the failure.
 */
final class FutureCallbackRunnable implements Runnable {
    final Future future;
    final FutureCallback callback;

    FutureCallbackRunnable(Future future, FutureCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Future future = this.future;
        // For an InternalFutureFailureAccess future, a non-null fast-path failure goes straight to onFailure without calling get.
        if (future instanceof InternalFutureFailureAccess) {
            Throwable failure = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess) future);
            if (failure != null) {
                this.callback.onFailure(failure);
                return;
            }
        }
        Object result;
        try {
            boolean interrupted = false;
            // This runs only after completion. Otherwise the IllegalStateException is caught below
            // and passed to onFailure.
            if (!future.isDone()) {
                throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future));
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
            this.callback.onFailure(e.getCause());
            return;
        } catch (Throwable e) {
            this.callback.onFailure(e);
            return;
        }
        this.callback.onSuccess(result);
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.addValue(this.callback);
        return helper.toString();
    }
}
