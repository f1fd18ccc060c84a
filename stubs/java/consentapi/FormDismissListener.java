// Stand-in for UMP's ConsentForm.OnConsentFormDismissedListener.
package consentapi;

public interface FormDismissListener {
    void onConsentFormDismissed();
}
