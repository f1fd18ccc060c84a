/*
 * Checks whether a newly observed state is the very instance captured as original. The answer is
 * TRUE only when original is neither an InitialState nor an ErrorMessage and the new state is that
 * same object by identity. invoke calls create, which builds a fresh instance holding the argument
 * in state, and then runs invokeSuspend on it.
 */
package app.converter.flow;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReplacedStateChecker extends SuspendLambda implements Function2 {

    public Object state;

    public final State original;

    public ReplacedStateChecker(State original, Continuation frame) {
        super(2, frame);
        this.original = original;
    }

    @Override
    public final Object invoke(Object value, Object frame) {
        // Each call works on its own new instance, so the state field is never shared between
        // calls.
        return ((ReplacedStateChecker) create((State) value, (Continuation) frame)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation frame) {
        ReplacedStateChecker replacedStateChecker = new ReplacedStateChecker(this.original, frame);
        replacedStateChecker.state = value;
        return replacedStateChecker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        State current = (State) this.state;
        State original = this.original;
        // This compares identity rather than equals, so an equal but distinct state gives FALSE.
        if (!(original instanceof InitialState) && !(original instanceof ErrorMessage) && current == original) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
