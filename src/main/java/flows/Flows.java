package flows;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The flatMapLatest operator that CurrenciesViewModel chains onto the converter's filter
 * (androidx.lifecycle's Transformations.switchMap, which the Java callers call themselves) and the
 * map operator for a Flow (kotlinx-coroutines' FlowKt.map).
 */
public final class Flows {

    private Flows() {
    }

    public static Flow map(Flow source, final Function1 transform) {
        // The transform never suspends, so it returns its value straight to the flow.
        return FlowKt.map(source, new Function2<Object, Continuation<Object>, Object>() {
            @Override
            public Object invoke(Object value, Continuation<Object> continuation) {
                return transform.invoke(value);
            }
        });
    }

    /** Follows the LiveData that transform gives for the latest value and drops the earlier ones. */
    public static LiveData flatMapLatest(LiveData source, Function1 transform) {
        return Transformations.switchMap(source, transform);
    }
}
