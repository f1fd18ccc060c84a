// Stand-in for Google Mobile Ads' client logger.
package r2;

import android.util.Log;

public final class g_2 {
    private static final String TAG = "Ads";

    private g_2() {
    }

    /** Logs an error. */
    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** Logs a warning. */
    public static void g(String message) {
        Log.w(TAG, message);
    }

    /** Logs a warning with its cause. */
    public static void i(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
