// Stand-in for Google's data transport SafeLoggingExecutor.
package h1;

import android.util.Log;

import java.util.concurrent.Executor;

/** Runs each task on the delegate; a task's exception is logged instead of thrown. */
public final class b_2 implements Executor {
    public final int kind;
    public final Executor delegate;

    public b_2(int kind, Executor delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(() -> {
            try {
                task.run();
            } catch (Exception e) {
                Log.e("Executor", "Background execution failure.", e);
            }
        });
    }
}
