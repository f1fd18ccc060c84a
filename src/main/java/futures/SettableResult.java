/*
 * Passes done checks, cancellation and failure straight on to the wrapped SettableFuture.
 * setException returns false when the future already has an outcome, so only the first completion
 * takes effect.
 */
package futures;

import androidx.work.impl.utils.futures.SettableFuture;

/** WorkManager's SettableFuture as a job's completion handler drives it. */
public final class SettableResult {
    public final SettableFuture<Object> future;

    public SettableResult(SettableFuture<Object> future) {
        this.future = future;
    }

    public boolean isDone() {
        return future.isDone();
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    /** SettableFuture.setException. */
    public boolean completeExceptionally(Throwable failure) {
        return future.setException(failure);
    }
}
