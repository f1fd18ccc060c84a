// Stand-in for Play Core's Task (also seen as Y2.n_2 and Y2.g_2), as the In-App Review flow returns it.
package tasks;

import java.util.ArrayList;
import java.util.List;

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

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public Object getResult() {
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
