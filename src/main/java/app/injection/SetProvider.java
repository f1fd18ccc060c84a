/*
 * Provider of a set built lazily from pendingSources. The first get creates a concurrent-backed
 * set, and populate adds each source's get result to it, then drops the sources. Every get returns
 * an unmodifiable view of resultSet.
 */
package app.injection;

import app.provider.Provider;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SetProvider implements Provider {
  public volatile Set resultSet;
  public volatile Set pendingSources;

  public final synchronized void populate() {
    for (Provider provider : (Set<Provider>) pendingSources) {
      resultSet.add(provider.get());
    }
    pendingSources = null;
  }

  @Override
  public final Object get() {
    if (pendingSources != null) {
      synchronized (this) {
        if (resultSet == null) {
          resultSet = Collections.newSetFromMap(new ConcurrentHashMap());
          populate();
        }
      }
    }
    return Collections.unmodifiableSet(resultSet);
  }
}
