/*
 * Stateless precondition checks that throw rather than return a status; checkMainThread compares
 * the current thread's Looper with the main one, so a worker thread with no Looper fails too.
 */
package validation;

import android.os.Looper;

/**
 * Preconditions of the Play services code (com.google.android.gms.common.internal.Preconditions).
 */
public final class Guard {

    private Guard() {
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** Throws IllegalStateException with the message when called off the main thread. */
    public static void checkMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
