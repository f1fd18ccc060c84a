// Stand-in for MPAndroidChart's Utils (dp conversion and the display metrics it keeps).
package utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class Utils {
    public static final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

    private Utils() {
    }

    /** Converts dp to pixels for the screen's density (Utils.convertDpToPixel). */
    public static float dp(float dp) {
        // Works without Utils.init, unlike MPAndroidChart, which returns dp unconverted until init
        // sets its metrics.
        return dp * metrics.density;
    }
}
