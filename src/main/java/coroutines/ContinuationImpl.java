/*
 * Extends the base continuation with a coroutine context and a cached intercepted continuation.
 * Releasing that continuation waits until it has left the suspended state, disposes any handle it
 * stored as its result, and then marks the cache as released.
 */
package coroutines;

import context.Continuation;
import app.context.ContextElement;
import app.context.CoroutineContext;
import app.context.InterceptorKey;

import dispatch.SafeContinuation;
import dispatch.SafeState;

import checks.Checks;

import jobs.DisposableHandle;

public abstract class ContinuationImpl extends BaseContinuation {
    public final CoroutineContext context;
    public transient Continuation intercepted;

    public ContinuationImpl(Continuation continuation) {
        // The context is taken from the completion. A null completion gives a null context, which
        // makes getContext fail its null check.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this.context;
        Checks.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    @Override // coroutines.BaseContinuation
    public void releaseIntercepted() {
        Continuation continuation = this.intercepted;
        // Nothing is disposed when no continuation was cached or when the cached one is this
        // object itself.
        if (continuation != null && continuation != this) {
            ContextElement element = getContext().get(InterceptorKey.INSTANCE);
            // An interceptor must be present in the context, or the check throws.
            Checks.checkNotNull(element);
            SafeContinuation safeContinuation = (SafeContinuation) continuation;
            // Spin until the continuation has left the suspended marker state
            do {
            } while (SafeContinuation.RESULT_UPDATER.get(safeContinuation) == SafeState.COROUTINE_SUSPENDED);
            Object obj = SafeContinuation.RESULT_UPDATER.get(safeContinuation);
            // Only a result that is a DisposableHandle is disposed; any other result is left as it
            // is.
            DisposableHandle disposableHandle = obj instanceof DisposableHandle ? (DisposableHandle) obj : null;
            if (disposableHandle != null) {
                disposableHandle.dispose();
            }
        }
        // The released marker replaces the cache in every path, including the early-skip case.
        this.intercepted = ReleasedContinuation.INSTANCE;
    }

    public ContinuationImpl(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation);
        this.context = coroutineContext;
    }
}
