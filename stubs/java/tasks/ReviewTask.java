// Stand-in for Play services' Task (also seen as Y2.n_2, Y2.g_2, tasks.AsyncResult and tasks.PendingResult), as In-App Review and Mobile Ads return it.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Completes once; listeners added after that run at once on the caller's thread. */
public final class ReviewTask {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Y2.c_2> listeners = new ArrayList<>();

    public ReviewTask addOnCompleteListener(Y2.c_2 listener) {
        if (complete) {
            listener.a(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    /** The listener runs on executor. */
    public ReviewTask addOnCompleteListener(Executor executor, Y2.c_2 listener) {
        return addOnCompleteListener(task -> executor.execute(() -> listener.a(task)));
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public Object getResult() {
        // Returns null before completion or after a failure, unlike Play services' Task, which
        // throws IllegalStateException and RuntimeExecutionException in those cases.
        return result;
    }

    void finish(Object result, Exception exception) {
        if (complete) {
            return;
        }
        this.result = result;
        this.exception = exception;
        this.complete = true;
        for (Y2.c_2 listener : new ArrayList<>(listeners)) {
            listener.a(this);
        }
        listeners.clear();
    }
}
