package androidx.lifecycle;

import continuations.ContinuationBase;
import kotlin.Unit;
import suspension.Resumable;

public final class h_2 extends ContinuationBase {
    public Object result;
    public int label;
    public final i_2 owner;

    public h_2(i_2 owner, Resumable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        this.owner.m(this);
        return Unit.INSTANCE;
    }
}
