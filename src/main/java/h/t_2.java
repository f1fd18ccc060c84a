package h;

import androidx.work.impl.utils.SynchronousExecutor;
import java.util.concurrent.Executor;

/**
 * merged executors under this name; kind 1 is WorkManager's SynchronousExecutor, which runs
 * each task at once on the calling thread.
 */
public final class t_2 implements Executor {
    public final int kind;
    private final Executor executor = new SynchronousExecutor();

    public t_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
