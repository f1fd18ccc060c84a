// Stand-in for UMP's OnConsentFormLoadFailureListener.
package listeners;

import consent.FormError;

public interface Listener {
    void onConsentFormLoadFailure(FormError error);
}
