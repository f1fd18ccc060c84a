/*
 * Resolves a color resource to an int through ContextCompat, which uses the context's theme on
 * platforms that support themed colors.
 */
package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Resolves color resources for the current theme. */
public final class ColorUtils {

    private ColorUtils() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
