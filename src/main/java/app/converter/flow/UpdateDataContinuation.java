/*
 * Carries a suspended updateData call on a store. On resumption it records the result, marks the
 * label and calls updateData again with itself, so execution continues from the suspension point.
 */
package app.converter.flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateDataContinuation extends ContinuationImpl {
    /**
     * Holds the value the call was resumed with, for updateData to read after re-entry.
     */
    public Object result;
    public final Store store;
    /**
     * The state of the suspended call; only its sign bit is changed here.
     */
    public int label;

    public UpdateDataContinuation(Store store, Continuation frame) {
        super(frame);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as a resumption of the suspended update
        this.label |= Integer.MIN_VALUE;
        return this.store.updateData(null, this);
    }
}
