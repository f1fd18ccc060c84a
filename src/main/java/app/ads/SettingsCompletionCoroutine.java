/*
 * Wraps the ad start-up completion function in a coroutine body so it can be launched on a chosen
 * dispatcher. The ad init coroutine launches it with the main dispatcher when start-up had already
 * finished. Running the body calls the function once.
 */
package app.ads;

import kotlin.Unit;

import coroutines.LambdaContinuation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public final class SettingsCompletionCoroutine extends LambdaContinuation implements Function2<Object, Object, Object> {

    public final Function0 continuation;

    public SettingsCompletionCoroutine(Function0 continuation, Continuation continuation2) {
        super(2, continuation2);
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a copy bound to the given continuation and runs its body at once. Unit is always
        // returned, whatever the body yields.
        SettingsCompletionCoroutine coroutine = (SettingsCompletionCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit mainUnit = Unit.INSTANCE;
        coroutine.invokeSuspend(mainUnit);
        return mainUnit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SettingsCompletionCoroutine(this.continuation, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        continuation.invoke();
        return Unit.INSTANCE;
    }
}
