/*
 * Registry that files listeners in a two-level map. addListener always uses EventType.class as the
 * outer key and creates its ConcurrentHashMap on first use under the object lock. It then stores
 * the listener by key, so a repeated key replaces the earlier listener.
 */
package app.injection;

import app.common.ListenerKey;

import app.handlers.Listener;

import app.events.EventType;

import app.eventbus.Observer;
import app.eventbus.Registrar;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ListenerRegistry implements Registrar, Observer {
  public final HashMap listenersByType = new HashMap();
  public ArrayDeque pending = new ArrayDeque();

  public final void addListener(Listener listener, ListenerKey key) {
    synchronized (this) {
      if (!listenersByType.containsKey(EventType.class))
        listenersByType.put(EventType.class, new ConcurrentHashMap());
      ((ConcurrentHashMap) listenersByType.get(EventType.class)).put(key, listener);
    }
  }
}
