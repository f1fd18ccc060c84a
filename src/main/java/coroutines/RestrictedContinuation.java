/*
 * Provides a continuation for restricted suspension, which only accepts completions that run in
 * the empty coroutine context.
 */
package coroutines;

import context.Continuation;
import app.context.CoroutineContext;
import app.context.EmptyCoroutineContext;

public abstract class RestrictedContinuation extends BaseContinuation {
    public RestrictedContinuation(Continuation continuation) {
        super(continuation);
        // A null completion passes, and so does one whose context is the empty-context singleton;
        // any other context throws.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
