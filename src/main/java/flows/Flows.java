/*
 * Wraps Transformations.switchMap with raw types. The returned LiveData mirrors whichever LiveData
 * transform gave for the source's latest value, and it only runs while it has an active observer.
 */
package flows;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;

/**
 * The flatMapLatest operator that CurrenciesViewModel chains onto the converter's filter
 * (androidx.lifecycle's Transformations.switchMap, which the Java callers call themselves).
 */
public final class Flows {

    private Flows() {
    }

    /** Follows the LiveData that transform gives for the latest value and drops the earlier ones. */
    public static LiveData flatMapLatest(LiveData source, Function1 transform) {
        return Transformations.switchMap(source, transform);
    }
}
