/*
 * Turns a one-argument Kotlin function into a LiveData observer. onChanged hands each value to
 * that function. Equality and hashing rest on the function alone, so two wrappers of one function
 * compare equal.
 */
package androidx.lifecycle;

import checks.Checks;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Observer that forwards every value to a one-argument function; equal when wrapping the same function.
 */
public final class FunctionObserver implements Observer<Object>, FunctionAdapter {
    /**
     * Not used by equals or hashCode.
     */
    public final int kind;
    public final Function1 callback;

    public FunctionObserver(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Function getFunctionDelegate() {
        // Exposing the callback lets another adapter's equals reach it, which keeps equality
        // symmetric between two of these observers.
        return this.callback;
    }

    @Override
    public final void onChanged(Object value) {
        // The value, null included, goes to the callback unchanged, and whatever the callback
        // returns is ignored.
        this.callback.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any observer of the same kind that exposes an equal delegate function.
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Checks.areEqual(this.callback, ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        // Hashes the callback so that equal adapters hash alike.
        return this.callback.hashCode();
    }
}
