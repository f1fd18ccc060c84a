// Stand-in for UMP's failure listener of a retried consent-info request.
package callbacks;

import consent.ConsentInfo;
import consent.FormError;

public final class DispatchCallback implements ConsentInfo.OnConsentInfoUpdateFailureListener {
    public final ConsentInfo info;

    public DispatchCallback(int type, ConsentInfo info) {
        this.info = info;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        info.setRetryRequestInProgress(false);
    }
}
