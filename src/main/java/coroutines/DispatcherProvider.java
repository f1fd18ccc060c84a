package coroutines;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The main-thread dispatcher under the name PremiumDialogFragment uses.
 */
public final class DispatcherProvider {
    public static final MainCoroutineDispatcher main = Dispatchers.Main;

    private DispatcherProvider() {
    }
}
