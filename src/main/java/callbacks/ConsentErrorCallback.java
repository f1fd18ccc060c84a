/*
 * Logs a failed consent update as a warning and moves the launcher on to the main screen.
 */
package callbacks;

import android.util.Log;

import consent.ConsentInfo;
import consent.FormError;
import sk.zallarix.converter.ui.activities.StartAppActivity;

/**
 * The launcher's consent failure: no ad is tried, the main screen opens (once, as navigationStarted
 * guards it against the success path).
 */
public final class ConsentErrorCallback implements ConsentInfo.OnConsentInfoUpdateFailureListener {
    public final int type;
    public final StartAppActivity activity;

    public ConsentErrorCallback(int type, StartAppActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        Log.w("StartAppActivity", error.message);
        // getAndSet marks navigation as started and returns the old value. Of this path and the
        // success path, only the first one to get here opens the screen.
        if (!activity.navigationStarted.getAndSet(true)) {
            StartAppActivity.openMainActivity(activity);
        }
    }
}
