package transforms;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import kotlin.jvm.functions.Function1;

/** LiveData mapping under the name the merged lambdas call: androidx's Transformations.map. */
public final class Mapping {
    private Mapping() {
    }

    public static <X, Y> LiveData<Y> map(LiveData<X> source, Function1<X, Y> transform) {
        return Transformations.map(source, transform);
    }
}
