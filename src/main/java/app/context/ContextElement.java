/*
 * Lets a single element stand wherever a full context is expected and be found by its key.
 */
package app.context;

/**
 * An entry of a context, itself a context holding only itself (Kotlin's CoroutineContext.Element
 * for this package's own context classes).
 */
public interface ContextElement extends CoroutineContext {
    ContextKey getKey();
}
