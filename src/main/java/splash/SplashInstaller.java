/*
 * Moves an activity from its launch theme to the follow-up theme that a theme attribute names; the
 * constructor only stores the activity, and install() does the lookup and the switch.
 */
package splash;

import android.app.Activity;
import android.util.TypedValue;

/**
 * Installs the splash screen of an activity (androidx.core.splashscreen's SplashScreen.Impl): the
 * window shows the splash theme until install() switches the activity to the theme named by the
 * postSplashScreenTheme attribute.
 */
public class SplashInstaller {
    public final Activity activity;

    public SplashInstaller(final Activity activity) {
        this.activity = activity;
    }

    public void install() {
        // The attribute belongs to the app's theme (core-splashscreen is not on the class path),
        // so it is looked up by name; a theme without it keeps the current one.
        final int attr = this.activity.getResources().getIdentifier("postSplashScreenTheme", "attr", this.activity.getPackageName());
        final TypedValue value = new TypedValue();
        // getIdentifier gives 0 for an unknown name, and resolving with true follows references,
        // so a nonzero resourceId is the final style to apply.
        if (attr != 0 && this.activity.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            this.activity.setTheme(value.resourceId);
        }
    }
}
