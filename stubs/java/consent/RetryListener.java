// Stand-in for UMP's success listener of a retried consent-info request.
package consent;

public final class RetryListener implements ConsentInfo.OnConsentInfoUpdateSuccessListener {
    public final ConsentInfo info;

    public RetryListener(ConsentInfo info) {
        this.info = info;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        info.setRetryRequestInProgress(false);
    }
}
