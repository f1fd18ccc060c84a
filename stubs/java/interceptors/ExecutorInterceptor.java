// Stand-in for a Firebase components registrar that hands out its executor.
package interceptors;

import java.util.concurrent.Executor;

public final class ExecutorInterceptor {
    public final Executor executor;

    public ExecutorInterceptor(Executor executor) {
        this.executor = executor;
    }
}
