// Stand-in for Play Billing's internal logging and bundle helpers (zzb).
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class s_2 {
    private s_2() {
    }

    /** Response code of a store answer; 6 (ERROR) when there is none. */
    public static int a(String tag, Bundle bundle) {
        if (bundle == null) {
            Log.w(tag, "Unexpected null bundle received!");
            return 6;
        }
        // A missing response code gives 6 here, while Play Billing assumes 0 (OK).
        return bundle.getInt("RESPONSE_CODE", 6);
    }

    /** Debug message of a store answer; "" when there is none. */
    public static String c(String tag, Bundle bundle) {
        if (bundle == null) {
            return "";
        }
        String message = bundle.getString("DEBUG_MESSAGE");
        return message == null ? "" : message;
    }

    public static void d(String tag, String message) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message);
        }
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
