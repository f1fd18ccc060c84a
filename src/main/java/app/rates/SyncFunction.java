/*
 * Wraps a call to RateSync.syncRates as a one-argument function: the dao and both lists are
 * captured at construction, and invoke supplies the continuation.
 */
package app.rates;

import java.util.ArrayList;
import java.util.List;

import app.context.Continuation;
import kotlin.jvm.functions.Function1;
import sync.RateSync;

public final class SyncFunction
implements Function1 {
    public final RateDaoImpl dao;
    public final List rates;
    public final List ids;

    public SyncFunction(RateDaoImpl rateDaoImpl, ArrayList arrayList, ArrayList arrayList2) {
        this.dao = rateDaoImpl;
        this.rates = arrayList;
        this.ids = arrayList2;
    }

    @Override
    public final Object invoke(Object object) {
        object = (Continuation)object;
        RateDaoImpl rateDaoImpl = this.dao;
        // getClass throws NullPointerException when dao is null, before syncRates runs.
        rateDaoImpl.getClass();
        return RateSync.syncRates(rateDaoImpl, this.rates, this.ids, (Continuation)object);
    }
}
