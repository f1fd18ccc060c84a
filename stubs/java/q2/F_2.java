// Stand-in for Google Mobile Ads' verbose logger.
package q2;

import android.util.Log;

public final class F_2 {
    private F_2() {
    }

    public static void k(String message) {
        Log.v("Ads", message);
    }
}
