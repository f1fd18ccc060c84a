/*
 * Reacts to a successful consent-information update. When ads may be requested, it asks the
 * launcher to show the app-open ad; otherwise it opens the main screen directly.
 */
package listeners;

import consent.ConsentInfo;
import sk.zallarix.converter.ui.activities.StartAppActivity;

/**
 * The launcher's consent answer: once consent is settled the app-open ad may be tried; without
 * leave to request ads the main screen opens at once.
 */
public final class ConsentSuccessCallback implements ConsentInfo.OnConsentInfoUpdateSuccessListener {
    public final ConsentInfo consentInfo;
    public final int type;
    public final StartAppActivity activity;

    public ConsentSuccessCallback(ConsentInfo consentInfo, int type, StartAppActivity activity) {
        this.consentInfo = consentInfo;
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (consentInfo.canRequestAds()) {
            activity.showAppOpenAd();
        } else if (!activity.navigationStarted.getAndSet(true)) {
            StartAppActivity.openMainActivity(activity);
        }
    }
}
