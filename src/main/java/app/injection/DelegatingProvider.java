/*
 * Provider that forwards get to a delegate and lets callers wait for that delegate. whenResolved
 * calls a listener at once when delegate is not the unset sentinel. Otherwise, under the object
 * lock, it re-reads delegate and either calls the listener or chains it onto listeners through
 * CompositeProvider. The listener is always called outside the lock, and the first volatile read
 * keeps the common path lock-free.
 */
package app.injection;

import app.callbacks.CompositeProvider;

import app.lambda.Factory;

import app.provider.Delegate;
import app.provider.Provider;
import app.provider.ProviderCallback;

public final class DelegatingProvider implements Provider, Delegate {
  public static final Factory placeholderFactory = new Factory(26);
  public static final Unset unset = new Unset(1);

  public ProviderCallback listeners;
  public volatile Provider delegate;

  public DelegatingProvider(Factory placeholder, Provider delegate) {
    listeners = placeholder;
    this.delegate = delegate;
  }

  @Override
  public final void whenResolved(ProviderCallback listener) {
    Provider cached = delegate;
    Provider available;
    Provider resolved;
    if (cached != unset) {
      listener.onResolved(cached);
    } else {
      synchronized (this) {
        resolved = delegate;
        if (resolved != unset) {
          available = resolved;
        } else {
          ProviderCallback previous = listeners;
          listeners = new CompositeProvider(previous, 3, listener);
          available = null;
        }
      }
      if (available != null) {
        listener.onResolved(resolved);
      }
    }
  }

  @Override
  public final Object get() {
    return delegate.get();
  }
}
