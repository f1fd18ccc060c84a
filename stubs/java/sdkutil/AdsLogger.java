// Stand-in for Google Mobile Ads' client logger.
package sdkutil;

import android.util.Log;

public final class AdsLogger {
    private static final String TAG = "Ads";

    private AdsLogger() {
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logException(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
