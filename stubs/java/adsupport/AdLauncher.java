// Stand-in for Google Mobile Ads' ad launcher (what an ad click opens).
package adsupport;

import android.content.Context;

import overlay.LaunchListener;
import overlay.LauncherIntentInfo;

public final class AdLauncher {
    /** No ad is ever shown here, so there is nothing to open: returns false. */
    public static boolean launch(Context context, LauncherIntentInfo info, Object overlayListener, LaunchListener listener) {
        return false;
    }
}
