/*
 * Declares keyed lookup, merging with another context, removal by key, and folding over entries.
 */
package app.context;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
  ContextElement get(ContextKey key);
  
  CoroutineContext plus(CoroutineContext context);
  
  Object fold(Object initial, Function2 operation);

  CoroutineContext minusKey(ContextKey key);
}
