/*
 * Implements key lookup, addition and removal for a single context element. A plain key matches
 * only by identity. A polymorphic key matches when it is the element's own key or its base key
 * equals the element's key, and then its extra function decides. Lookup returns what extra gives,
 * and removal drops the element only when extra gives non-null.
 */
package helpers;

import app.context.AbstractContextElement;
import app.context.AbstractContextKey;
import app.context.ContextCombiner;
import app.context.ContextElement;
import app.context.ContextKey;
import app.context.CoroutineContext;
import app.context.EmptyCoroutineContext;

/**
 * The default rules of a context element (Kotlin's CoroutineContextImplKt and CoroutineContext.plus),
 * for app.context's own classes. A polymorphic key (AbstractContextKey) matches its own base key
 * and every key built on it, when its cast accepts the element.
 */
public final class ContextElements {

    private ContextElements() {
    }

    public static ContextElement getPolymorphicElement(AbstractContextElement element, ContextKey key) {
        if (key instanceof AbstractContextKey) {
            AbstractContextKey polymorphic = (AbstractContextKey) key;
            return isSubKey(polymorphic, element.getKey()) ? (ContextElement) polymorphic.extra.invoke(element) : null;
        }
        return element.getKey() == key ? element : null;
    }

    public static CoroutineContext addToContext(AbstractContextElement element, CoroutineContext context) {
        // Folding the other context into this element replaces entries with the same key.
        return context == EmptyCoroutineContext.INSTANCE
                ? element : (CoroutineContext) context.fold(element, ContextCombiner.CONTEXT_FOLD);
    }

    public static CoroutineContext removeFromContext(AbstractContextElement element, ContextKey key) {
        if (key instanceof AbstractContextKey) {
            AbstractContextKey polymorphic = (AbstractContextKey) key;
            return isSubKey(polymorphic, element.getKey()) && polymorphic.extra.invoke(element) != null
                    ? EmptyCoroutineContext.INSTANCE : element;
        }
        return element.getKey() == key ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * For example, a polymorphic key P built on base key B matches an element keyed B or keyed P,
     * but not an element keyed by another polymorphic key that is also built on B.
     */
    private static boolean isSubKey(AbstractContextKey polymorphic, ContextKey key) {
        return key == polymorphic || polymorphic.baseKey == key;
    }
}
