// Stand-in for UMP's consent-update failure listener as the app passes it: it logs the error.
package listeners;

import android.util.Log;

import consent.ConsentInfo;
import consent.FormError;

public final class OnConsentError implements ConsentInfo.OnConsentInfoUpdateFailureListener {
    public final int type;

    public OnConsentError(int type) {
        this.type = type;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        Log.w("UserMessagingPlatform", error.message);
    }
}
