package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;


import messaging.MessageCallback;

/**
 * The class is never instantiated; its static block below only builds shared objects.
 */
public abstract class MainHandler {
    public static final int NONE = 0;

    // Loading this class also loads the shared interpolators and creates a main-looper handler.
    static {
        LinearInterpolator interpolator = new LinearInterpolator();
        // The handler is not stored, so only the work done while constructing it matters.
        new Handler(Looper.getMainLooper(), new MessageCallback(1));
    }
}
