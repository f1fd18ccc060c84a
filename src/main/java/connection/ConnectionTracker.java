/*
 * Process-wide singleton that binds and unbinds Android services, tracking each ServiceConnection
 * it binds in a concurrent map. bindService first refuses targets whose package is flagged as
 * stopped, then registers the connection. It binds through ServiceBinder on API 29+ when an
 * executor is given and through Context.bindService otherwise, and drops the entry if binding
 * throws or returns false. unbindService uses that map for tracked connections and removes the
 * entry afterwards. ForwardingConnection instances bypass the map on both paths.
 */
package connection;

import service.ForwardingConnection;

import pm.PackageHelper;

import compat.ServiceBinder;

import java.util.Objects;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
    public static final Object lock = new Object();
    /**
     * volatile plus double-checked locking on lock means at most one instance is created and other
     * threads see it fully built.
     */
    public static volatile ConnectionTracker instance;
    public final ConcurrentHashMap connections;

    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }

        ConnectionTracker tracker = instance;
        Objects.requireNonNull(tracker);
        return tracker;
    }

    public ConnectionTracker() {
        connections = new ConcurrentHashMap();
    }

    public final void unbindService(Context context, ServiceConnection conn) {
        // Only a connection that is not a ForwardingConnection and is present in the map takes
        // this path; any other connection is unbound directly.
        if (!(conn instanceof ForwardingConnection)
                && this.connections.containsKey(conn)) {
            try {
                // The value looked up is the connection itself, since bindService maps each key to
                // itself.
                context.unbindService((ServiceConnection)
                        this.connections.get(conn));
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                // do nothing
            } finally {
                // Removal runs in finally, so the entry is dropped even when the platform rejects
                // the unbind.
                this.connections.remove(conn);
            }
        } else {
            try {
                context.unbindService(conn);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                // do nothing
            }
        }
    }

    public final boolean bindService(Context context, String callerKey, Intent intent, ServiceConnection conn, int flags, Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // Bit 2097152 of the target's application flags is what the warning reports as a
                // stopped package, and binding is refused with false. An unknown package name
                // skips this check and binding proceeds.
                if ((PackageHelper.get(context).getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // unknown package: bind anyway
            }
        }

        boolean bound;
        if (!(conn instanceof ForwardingConnection)) {
            // putIfAbsent leaves any existing entry in place and records only new connections.
            ServiceConnection existing = (ServiceConnection) this.connections.putIfAbsent(conn, conn);
            if (existing != null && conn != existing) {
                Log.w("ConnectionTracker",
                        String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.",
                                conn, callerKey, intent.getAction()));
            }

            try {
                // The executor overload is used only on API 29 or later and only when an executor
                // is supplied.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bound = ServiceBinder.bind(flags, context, intent, conn, executor);
                } else {
                    bound = context.bindService(intent, conn, flags);
                }
            } catch (Throwable e) {
                // remove(conn, conn) deletes the entry only while it still maps to conn, and the
                // exception is rethrown unchanged.
                this.connections.remove(conn, conn);
                throw e;
            }

            if (!bound) {
                this.connections.remove(conn, conn);
                return false;
            }
        } else {
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bound = ServiceBinder.bind(flags, context, intent, conn, executor);
            } else {
                bound = context.bindService(intent, conn, flags);
            }
        }

        return bound;
    }
}
