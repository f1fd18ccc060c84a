package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IO dispatcher under the name androidx.lifecycle.h0_2 uses for its database work.
 */
public final class DispatcherPool {
    public static final CoroutineDispatcher BACKGROUND = Dispatchers.IO;

    private DispatcherPool() {
    }
}
