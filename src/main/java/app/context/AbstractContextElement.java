/*
 * Implements a context element that also acts as a one-entry context. It stores its key and
 * returns it through getKey. Lookup, addition and removal are passed to ContextElements helpers.
 * fold applies the operation once, to the accumulator and this element.
 */
package app.context;

import kotlin.jvm.functions.Function2;

import helpers.ContextElements;

public abstract class AbstractContextElement implements ContextElement {
    public final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public ContextElement get(ContextKey contextKey) {
        return ContextElements.getPolymorphicElement(this, contextKey);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return ContextElements.addToContext(this, coroutineContext);
    }

    @Override
    public CoroutineContext minusKey(ContextKey contextKey) {
        return ContextElements.removeFromContext(this, contextKey);
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }
}
