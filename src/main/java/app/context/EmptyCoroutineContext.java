/*
 * Context with no entries, shared through INSTANCE. get always returns null, and minusKey returns
 * the same instance. plus returns its argument unchanged, so the empty context is the identity for
 * merging. fold returns the initial value without calling the operation, and the hash code is the
 * constant 0.
 */
package app.context;

import kotlin.jvm.functions.Function2;

import java.io.Serializable;

import checks.Checks;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {

    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final ContextElement get(ContextKey key) {
        Checks.checkNotNullParameter("key", key);
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Checks.checkNotNullParameter("context", context);
        return context;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        Checks.checkNotNullParameter("key", key);
        return this;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
