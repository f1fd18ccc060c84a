/*
 * Holds keyed and unkeyed AutoCloseable resources and closes them when clear2 runs, after which
 * onCleared is called. The keyed map is read and written only under the store's lock.
 */
package androidx.lifecycle;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import closeables.CloseableStore;
import support.SharedObject;

public abstract class j0_2 {
    public final CloseableStore closeables = new CloseableStore();

    public final void setCloseable(String key, AutoCloseable closeable) {
        CloseableStore store = this.closeables;
        if (store != null) {
            // After the store is closed, a new resource is closed at once instead of stored.
            if (store.closed) {
                CloseableStore.closeSafely(closeable);
            } else {
                AutoCloseable previous;
                synchronized ((SharedObject) store.lock) {
                    previous = (AutoCloseable) ((Map) store.keyed).put(key, closeable);
                }
                // Closes the value this key held before, outside the lock; previous is null when
                // the key was new.
                CloseableStore.closeSafely(previous);
            }
        }
    }

    public final void clear2() {
        CloseableStore store = this.closeables;
        if (store != null && !store.closed) {
            // The flag is set before locking, so a repeat call skips the closing loops.
            store.closed = true;
            synchronized ((SharedObject) store.lock) {
                for (AutoCloseable closeable : (Collection<AutoCloseable>) ((Map) store.keyed).values()) {
                    CloseableStore.closeSafely(closeable);
                }
                for (AutoCloseable closeable : (Set<AutoCloseable>) store.unkeyed) {
                    CloseableStore.closeSafely(closeable);
                }
                ((Set) store.unkeyed).clear();
            }
        }
        // Runs on every call, even when the store was already closed.
        onCleared();
    }

    public final AutoCloseable getCloseable(String key) {
        CloseableStore store = this.closeables;
        AutoCloseable closeable;
        if (store != null) {
            synchronized ((SharedObject) store.lock) {
                closeable = (AutoCloseable) ((Map) store.keyed).get(key);
            }
        } else {
            closeable = null;
        }
        return closeable;
    }

    /**
     * Hook for subclasses; empty by default.
     */
    public void onCleared() {
    }
}
