// Stand-in for UMP's requestConsentInfoUpdate task (also seen as runnables.ResultRunnable and tasks.RequestTask).
package tasks;

import android.app.Activity;

import consent.ConsentInfo;
import consent.ConsentParams;
import consent.ConsentRequester;

/** No server is asked: the update succeeds at once, consent not required. */
public final class ConsentTask implements Runnable {
    public final ConsentRequester requester;
    public final Activity activity;
    public final ConsentParams params;
    public final ConsentInfo.OnConsentInfoUpdateSuccessListener onSuccess;
    public final ConsentInfo.OnConsentInfoUpdateFailureListener onError;

    public ConsentTask(ConsentRequester requester, Activity activity, ConsentParams params,
            ConsentInfo.OnConsentInfoUpdateSuccessListener onSuccess,
            ConsentInfo.OnConsentInfoUpdateFailureListener onError, int type, int unused) {
        this.requester = requester;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void run() {
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
