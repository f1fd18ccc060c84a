/*
 * Callback that is resumed with a result object and exposes its context.
 */
package app.context;

public interface Continuation<T> {
  void resumeWith(Object obj);

  CoroutineContext getContext();
}
