package app.context;

/**
 * Key of a context element (Kotlin's CoroutineContext.Key for this package's own context
 * classes). Keys are compared by identity.
 */
public interface ContextKey {
}
