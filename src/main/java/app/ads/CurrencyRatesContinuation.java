/*
 * Carries the suspension state of the currency-rates worker's doWork between resumptions. The
 * argument slots and the state field are for doWork's use. On resume, the result is stored and
 * doWork is re-entered with this object.
 */
package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import sk.zallarix.converter.CurrencyRatesWorker;

public final class CurrencyRatesContinuation extends ContinuationImpl {

    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object result;
    public int state;

    public final CurrencyRatesWorker worker;

    public CurrencyRatesContinuation(CurrencyRatesWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit so the worker knows it is being resumed.
        state = state | Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
