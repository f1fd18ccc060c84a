/*
 * Hands out registrations for named analytics services and keeps each created service in a
 * concurrent map keyed by its name. Only the names "fiam" and "clx" produce a service, and both
 * are built around the same AppMeasurement held here. A reserved name, an empty name, an unknown
 * name, or a name already mapped to a non-null service yields null instead of a registration.
 */
package app.analytics;

import connector.Listener;
import connector.ListenerHolder;
import connector.Registration;

import listener.AnalyticsListener;
import listener.ReservedEventNames;

import measurement.AppMeasurement;

import java.util.Objects;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceRegistry implements ServiceProvider {
    public static volatile ServiceRegistry instance;
    public final AppMeasurement app;
    public final ConcurrentHashMap services;

    public ServiceRegistry(AppMeasurement appMeasurement) {
        Objects.requireNonNull(appMeasurement);
        this.app = appMeasurement;
        this.services = new ConcurrentHashMap();
    }

    @Override // analytics.ServiceProvider
    public final Registration getOrCreate(String str, Listener listener) {
        Object service;
        // The double negation leaves a plain membership test, so any name in the reserved set is
        // refused at once.
        if (!!ReservedEventNames.reserved.contains(str)) {
            return null;
        }
        // An empty name skips the already-registered test but then matches neither known name, so
        // it always ends in null.
        boolean isEmpty = str.isEmpty();
        ConcurrentHashMap concurrentHashMap = this.services;
        // An already registered, non-null service for this name is not created again
        if (isEmpty || !concurrentHashMap.containsKey(str) || concurrentHashMap.get(str) == null) {
            // The "fiam" service is a holder given the caller's listener and the app; its
            // analytics listener is registered with the app before the holder receives a fresh,
            // empty event set.
            if ("fiam".equals(str)) {
                service = new ListenerHolder(0, 0);
                ListenerHolder listenerHolder = (ListenerHolder) service;
                listenerHolder.callback = listener;
                AppMeasurement appMeasurement = this.app;
                listenerHolder.app = appMeasurement;
                AnalyticsListener analyticsListener = new AnalyticsListener(0, service);
                listenerHolder.listener = analyticsListener;
                appMeasurement.registerListener(analyticsListener);
                listenerHolder.events = new HashSet();
            } else {
                // Any name other than "fiam" and "clx" leaves the service null, and nothing is
                // stored.
                service = "clx".equals(str) ? new com.google.android.gms.internal.measurement.c_2(this.app, listener) : null;
            }
            if (service != null) {
                // The service is stored before the registration that refers to it by name is
                // returned.
                concurrentHashMap.put(str, service);
                return new Registration(this, str, 19);
            }
        }
        return null;
    }
}
