/*
 * Handles clicks on the support screen: code 0 sends a feedback email, and any other code opens
 * the privacy-options consent form. The consent path runs on the main thread and fetches the
 * consent info and form manager for the activity. It reports each outcome by posting a
 * DismissNotifier with a distinct code to the main-thread handler. When no form is loaded yet, it
 * may also start one background retry request. The listener passed in only reads a constant, so
 * these notifications change nothing on screen.
 */
package app.ui.binding;

import tasks.ConsentTask;

import consent.ConsentInfo;
import consent.ConsentRequester;
import consent.ConsentFormManager;
import consent.RetryListener;
import consent.DismissNotifier;
import consent.ConsentForm;
import consent.ConsentComponents;
import consent.MainThread;

import app.util2.AppUtils;

import checks.Checks;

import android.util.Log;
import android.view.View;

import fragment.BaseFragment;
import androidx.fragment.app.FragmentActivity;

import consentapi.PrivacyOptionsStatus;
import consent.ConsentParams;

import callbacks.DispatchCallback;

import runnables.IndexedRunnable;

import sk.zallarix.converter.ui.fragments.SupportFragment;

public final class SupportClickListener implements View.OnClickListener {
    public final int type;
    public final SupportFragment fragment;

    public SupportClickListener(SupportFragment supportFragment, int type) {
        this.type = type;
        this.fragment = supportFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        BaseFragment fragment = this.fragment;

        switch (type) {

            case 0: {
                int defaultValue = SupportFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter("this$0", fragment);
                AppUtils.sendFeedbackEmail(fragment);
                break;
            }


            default: {
                int defaultValue = SupportFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter("this$0", fragment);
                FragmentActivity activity = fragment.requireActivity();
                ConsentDismissListener consentDismissListener = new ConsentDismissListener();
                ConsentFormManager formManager = (ConsentFormManager) ConsentComponents.from(activity).formManagerProvider.get();
                // getClass() throws a NullPointerException here if the provider returned null.
                formManager.getClass();
                MainThread.checkMainThread();
                ConsentInfo consentInfo = (ConsentInfo) ConsentComponents.from(activity).consentInfoProvider.get();
                if (consentInfo == null) {
                    MainThread.handler.post(new DismissNotifier(consentDismissListener, 0));
                    return;
                }
                Object loadedForm = consentInfo.formStore.loadedForm.get();
                PrivacyOptionsStatus notRequired = PrivacyOptionsStatus.NOT_REQUIRED;
                // With no loaded form and a status other than NOT_REQUIRED, code 1 is posted. A
                // retry starts only if the info update was already called and no retry is running.
                if (loadedForm == null && consentInfo.getPrivacyOptionsStatus() != notRequired) {
                    MainThread.handler.post(new DismissNotifier(consentDismissListener, 1));
                    if (consentInfo.isConsentInfoUpdateCalled()) {
                        boolean retryInProgress;
                        // The in-progress flag is read under the info's lock, then set to true
                        // before the task is queued, so a later click does not start another
                        // request.
                        synchronized (consentInfo.lock) {
                            retryInProgress = consentInfo.retryRequestInProgress;
                        }
                        if (!retryInProgress) {
                            consentInfo.setRetryRequestInProgress(true);
                            ConsentParams requestParameters = consentInfo.requestParameters;
                            RetryListener retryListener = new RetryListener(consentInfo);
                            DispatchCallback dispatchCallback = new DispatchCallback(7, consentInfo);
                            ConsentRequester requestHandler = consentInfo.requester;
                            requestHandler.getClass();
                            requestHandler.executor.execute(new ConsentTask(requestHandler, activity, requestParameters, retryListener, dispatchCallback, 3, 0));
                            return;
                        }
                    }
                    // Reached when the update was never called or a retry is already running; the
                    // log line shows which.
                    Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentInfo.isConsentInfoUpdateCalled() + ", retryRequestIsInProgress=" + consentInfo.isRetryRequestInProgress());
                    return;
                }
                // Code 2 means privacy options are not required, so no form is shown.
                if (consentInfo.getPrivacyOptionsStatus() == notRequired) {
                    MainThread.handler.post(new DismissNotifier(consentDismissListener, 2));
                    return;
                }
                ConsentForm consentForm = formManager.formReference.get();
                // Code 3 means the manager holds no form to show.
                if (consentForm == null) {
                    MainThread.handler.post(new DismissNotifier(consentDismissListener, 3));
                    return;
                }
                // Only this path shows the form; afterwards a follow-up task runs on the form
                // manager's executor.
                consentForm.show(activity, consentDismissListener);
                formManager.executor.execute(new IndexedRunnable(27, formManager));
                break;
            }
        }
    }
}
