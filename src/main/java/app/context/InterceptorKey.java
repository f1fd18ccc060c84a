/*
 * Stateless ContextKey exposed as one shared INSTANCE.
 */
package app.context;

public final class InterceptorKey implements ContextKey {
    public static final InterceptorKey INSTANCE = new InterceptorKey();
}
