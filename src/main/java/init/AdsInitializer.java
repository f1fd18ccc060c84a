package init;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.CoroutineContext;

import livedata.ResultBuilders;

/**
 * The liveData builder under the name FavoriteSaveHandler calls it by.
 */
public final class AdsInitializer {

    private AdsInitializer() {
    }

    public static LiveData launchCoroutine(CoroutineContext context, Object task, int mask) {
        return ResultBuilders.liveData(context, task, mask);
    }
}
