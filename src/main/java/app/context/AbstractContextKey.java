/*
 * Base for context keys that holds an extra handler and a base key.
 */
package app.context;

import kotlin.jvm.functions.Function1;

import coroutines.ExtraHandler;

import checks.Checks;

public abstract class AbstractContextKey implements ContextKey {
    public final Function1 extra;
    public final ContextKey baseKey;

    public AbstractContextKey(ContextKey contextKey, ExtraHandler extraHandler) {
        Checks.checkNotNullParameter("baseKey", contextKey);
        this.extra = extraHandler;
        // A key built on another AbstractContextKey takes that key's base, so chained keys all
        // share one root key.
        this.baseKey = contextKey instanceof AbstractContextKey ? ((AbstractContextKey) contextKey).baseKey : contextKey;
    }
}
