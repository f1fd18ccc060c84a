// Stand-in for UMP's ConsentInformation implementation (also seen as consent.ConsentState and common.ConsentState).
package consent;

import java.util.concurrent.atomic.AtomicReference;

import consentapi.PrivacyOptionsStatus;
import consentstatus.ConsentStatus;

/** Consent is not required, ads may be requested and no privacy-options form is needed. */
public final class ConsentInfo {
    public final Object lock = new Object();
    /** Set once requestConsentInfoUpdate has been called. */
    public boolean requestPending;
    public boolean retryRequestInProgress;
    public ConsentParams requestParameters;
    public final ConsentRequester requester = new ConsentRequester();
    public final FormStore formStore = new FormStore();

    /**
     * Always true here; UMP derives it from the stored consent status.
     */
    public boolean canRequestAds() {
        return true;
    }

    /**
     * Fixed here; UMP returns the status from its last update.
     */
    public ConsentStatus getStatus() {
        return ConsentStatus.NOT_REQUIRED;
    }

    /**
     * Fixed here; UMP reads it from the last update.
     */
    public PrivacyOptionsStatus getPrivacyOptionsStatus() {
        return PrivacyOptionsStatus.NOT_REQUIRED;
    }

    public boolean isConsentInfoUpdateCalled() {
        synchronized (lock) {
            return requestPending;
        }
    }

    public boolean isRetryRequestInProgress() {
        synchronized (lock) {
            return retryRequestInProgress;
        }
    }

    public void setRetryRequestInProgress(boolean inProgress) {
        synchronized (lock) {
            retryRequestInProgress = inProgress;
        }
    }

    /** The consent form loaded for this app; none, as none is required. */
    public static final class FormStore {
        public final AtomicReference<Object> loadedForm = new AtomicReference<>();
    }

    /** ConsentInformation.OnConsentInfoUpdateSuccessListener. */
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** ConsentInformation.OnConsentInfoUpdateFailureListener. */
    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
