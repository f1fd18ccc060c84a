// Stand-in for UMP's ConsentForm: showing it ends at once, as dismissed.
package consent;

import android.app.Activity;

import consentapi.FormDismissListener;

public final class ConsentForm {
    public void show(Activity activity, FormDismissListener listener) {
        // Shows nothing; dismisses at once.
        MainThread.handler.post(listener::onConsentFormDismissed);
    }
}
