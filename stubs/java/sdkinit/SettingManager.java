// Stand-in for Google Mobile Ads' MobileAds setting manager (the state behind MobileAds.initialize).
package sdkinit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

import mobileads.RequestConfiguration;

/**
 * Initialization completes at once with an empty status, told on the main thread: no ad network
 * is contacted. The caller holds lock while reading and setting the two flags and queueing its
 * callback.
 */
public final class SettingManager {
    private static SettingManager instance;

    public final Object lock = new Object();
    public boolean initializing;
    public boolean initialized;
    /** OnInitializationCompleteListeners waiting for initialization to finish. */
    public final ArrayList<Object> pendingCallbacks = new ArrayList<>();
    public final Object settingsLock = new Object();
    /** The AdsService, made by setupContext. */
    public Object service;
    public Object settings = new RequestConfiguration();

    public static synchronized SettingManager getInstance() {
        if (instance == null) {
            instance = new SettingManager();
        }
        return instance;
    }

    public void setupContext(Context context) {
        if (service == null) {
            service = new AdsService();
        }
    }

    public void applyRequestConfiguration(RequestConfiguration configuration) {
        settings = configuration;
    }

    public void initializeSdk(Context context) {
        synchronized (lock) {
            initializing = false;
            initialized = true;
        }
        runPendingCallbacks();
    }

    /** Tells every waiting callback that initialization is complete, and forgets them. */
    public void runPendingCallbacks() {
        List<Object> callbacks;
        synchronized (lock) {
            callbacks = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
        }
        InitializationStatus status = new InitializationStatus();
        // The SDK calls its listeners on the main thread, where ad loads must start.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Object callback : callbacks) {
                ((OnInitializationCompleteListener) callback).onInitializationComplete(status);
            }
        });
    }
}
