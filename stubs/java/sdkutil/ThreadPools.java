// Stand-in for Google Mobile Ads' thread pools (also seen as executors.AdExecutors).
package sdkutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ThreadPools {
    public static final Executor BACKGROUND = Executors.newCachedThreadPool();
    public static final Executor SINGLE_THREAD = Executors.newSingleThreadExecutor();

    private ThreadPools() {
    }
}
