/*
 * Holds the suspended state of RateSync.syncRates: the dao and ids fields, the value it resumed
 * with and a state word. On resume it stores that value, sets the sign bit of state and calls
 * syncRates again, passing this object as the continuation.
 */
package app.rates;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sync.RateSync;

public final class RepositoryContinuation
extends ContinuationImpl {
    public RateDaoImpl dao;
    public List ids;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        return RateSync.syncRates(null, null, null, this);
    }

    public RepositoryContinuation(Continuation continuation) {
        super(continuation);
    }
}
