/*
 * Passes the activity to SplashInstaller and overrides nothing, so install() behaves exactly as in
 * the base class.
 */
package splash;

import android.app.Activity;

/**
 * The splash screen on API 31 and up (SplashScreen.Impl31): the system draws the splash itself, so
 * installing it is only the switch to the post-splash theme.
 */
public final class Api31SplashInstaller extends SplashInstaller {

    public Api31SplashInstaller(final Activity activity) {
        super(activity);
    }
}
