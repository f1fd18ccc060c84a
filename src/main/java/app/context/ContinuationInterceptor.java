package app.context;

/**
 * The element stored under InterceptorKey; ContextCombiner keeps it outermost.
 */
public interface ContinuationInterceptor extends ContextElement {
}
