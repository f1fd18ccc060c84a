/*
 * Continuation frame that keeps the resumed value and a label, then hands control back to the
 * owner's m method with itself as state.
 */
package androidx.lifecycle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class h_2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CoroutineLiveDataHandle owner;

    public h_2(CoroutineLiveDataHandle owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the lower label bits, so m receives this same frame
        // marked as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.m(this);
    }
}
