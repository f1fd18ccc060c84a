/*
 * Exposes the settable future behind a WorkManager job future by reading the job future's private
 * field through reflection and wrapping it in a SettableResult.
 */
package work;

import androidx.work.JobListenableFuture;
import androidx.work.impl.utils.futures.SettableFuture;
import futures.SettableResult;
import java.lang.reflect.Field;

/**
 * WorkManager's JobListenableFuture, seen through the future its job's completion settles
 * (its private underlying field).
 */
public final class PendingWork {
    public final SettableResult deferred;

    @SuppressWarnings("unchecked")
    public PendingWork(JobListenableFuture<?> work) {
        try {
            // setAccessible is needed because the field is private.
            Field field = JobListenableFuture.class.getDeclaredField("underlying");
            field.setAccessible(true);
            deferred = new SettableResult((SettableFuture<Object>) field.get(work));
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field fails the constructor at once, instead of leaving
            // deferred unset.
            throw new IllegalStateException(e);
        }
    }
}
