// Stand-in for UMP's loadAndShowConsentFormIfRequired step after a consent-info update: no form is required, so nothing shows.
package loaders;

import android.app.Activity;

import consent.ConsentInfo;

public final class ConsentLoader implements ConsentInfo.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;
    public final ConsentInfo info;

    public ConsentLoader(Activity activity, int type, ConsentInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Consent is not required: there is no form to load or show.
    }
}
