package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IO dispatcher under the name the favourite screens use for their database work.
 */
public final class CoroutineDispatchers {
    public static final CoroutineDispatcher background = Dispatchers.IO;

    private CoroutineDispatchers() {
    }
}
