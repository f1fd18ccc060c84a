/*
 * Caches the first value from a delegate provider. get uses double-checked locking against the
 * UNINITIALIZED sentinel, so only one caller, inside the lock, calls delegate.get. That caller
 * stores the value and clears delegate. A null result is cached too, because it differs from the
 * sentinel.
 */
package app.injection;

import app.provider.Provider;

public final class SingleInstanceProvider implements Provider {
  public static final Object UNINITIALIZED = new Object();
  public volatile Object instance;
  public volatile Provider delegate;

  public SingleInstanceProvider(Provider delegate) {
    instance = UNINITIALIZED;
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    Object currentInstance = instance;
    if (currentInstance == UNINITIALIZED) {
      synchronized (this) {
        currentInstance = instance;
        if (currentInstance == UNINITIALIZED) {
          currentInstance = delegate.get();
          instance = currentInstance;
          delegate = null;
        }
      }
    }
    return currentInstance;
  }
}
