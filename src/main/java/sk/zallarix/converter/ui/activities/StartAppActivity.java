/*
 * Launch activity that installs the splash screen, applies edge-to-edge bar styling, starts the
 * billing connection and then either goes straight to MainActivity or begins the consent flow.
 * Users with adsRemoved skip consent and ads entirely. Otherwise a consent info request is queued
 * on the requester's executor with success and error callbacks, and if ads can already be
 * requested, showAppOpenAd is called at once. The navigationStarted flag is shared by every caller
 * of showAppOpenAd and lets the ad load start at most once per activity instance.
 */
package sk.zallarix.converter.ui.activities;

import consent.ConsentParams;

import app.activitycallbacks.StartAppLauncher;

import sk.zallarix.converter.R;
import splash.Api31SplashInstaller;
import splash.SplashInstaller;

import tasks.ConsentTask;

import predicates.ResourceCheck;

import consent.ConsentComponents;
import consent.ConsentRequester;
import consent.ConsentInfo;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.google.android.gms.internal.play_billing.s_2;

import edgetoedge.Api23Handler;
import edgetoedge.Api26Handler;
import edgetoedge.Api29Handler;
import edgetoedge.BarStyle;
import edgetoedge.BaseHandler;
import edgetoedge.DarkModeDetectors;
import edgetoedge.EdgeToEdgeHandler;
import edgetoedge.EdgeToEdgeSetup;

import androidx.appcompat.app.AppCompatActivity;

import playbilling.BillingClientCore;
import playbilling.BillingLog;
import playbilling.BillingResponse;
import playbilling.BillingResponses;
import store.StoreServiceConnection;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import sk.zallarix.converter.AndroidApp;


import billing.PremiumBillingManager;

import checks.Checks;

import callbacks.ConsentErrorCallback;

import listeners.ConsentSuccessCallback;

public final class StartAppActivity extends AppCompatActivity {

    public static final int defaultValue = 0;

    /**
     * Set by the first showAppOpenAd call and never reset in this class.
     */
    public final AtomicBoolean navigationStarted;

    public StartAppActivity() {
        this.navigationStarted = new AtomicBoolean(false);
    }

    /**
     * Tells MainActivity that no app-open ad was shown; finishing removes this launch screen from
     * the back stack.
     */
    public static void openMainActivity(final StartAppActivity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class).putExtra("app_open_ad_shown", false));
        activity.finish();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        (Build.VERSION.SDK_INT >= 31 ? new Api31SplashInstaller(this) : new SplashInstaller(this)).install();
        final int defaultLightScrim = EdgeToEdgeSetup.defaultLightScrim;
        final ResourceCheck darkModeCheck = DarkModeDetectors.DEFAULT;
        // The status bar gets zero scrims in both modes, and the navigation bar gets the default
        // light and dark scrims; both use the same dark-mode check.
        final BarStyle statusBarStyle = new BarStyle(0, 0, darkModeCheck);
        final BarStyle navigationBarStyle = new BarStyle(EdgeToEdgeSetup.defaultLightScrim, EdgeToEdgeSetup.defaultDarkScrim, darkModeCheck);
        final View decorView = this.getWindow().getDecorView();
        Checks.checkNotNullExpressionValue("window.decorView", decorView);
        final Resources resources = decorView.getResources();
        Checks.checkNotNullExpressionValue("view.resources", resources);
        // Both flags come from the same check on the decor view's resources, so they always agree.
        final boolean statusBarDark = darkModeCheck.apply(resources);
        final Resources resources2 = decorView.getResources();
        Checks.checkNotNullExpressionValue("view.resources", resources2);
        final boolean navigationBarDark = darkModeCheck.apply(resources2);
        // Reuses a cached handler if one is set; otherwise it picks one by API level. Only the
        // pre-23 fallback is stored back into EdgeToEdgeSetup.impl, so on API 23 and later a new
        // handler is made whenever impl is empty.
        EdgeToEdgeHandler handler = EdgeToEdgeSetup.impl;
        if (handler == null) {
            final int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 29) {
                handler = new Api29Handler();
            }
            else if (sdk >= 26) {
                handler = new Api26Handler();
            }
            else if (sdk >= 23) {
                handler = new Api23Handler();
            }
            else {
                final BaseHandler baseHandler = new BaseHandler();
                handler = baseHandler;
                EdgeToEdgeSetup.impl = baseHandler;
            }
        }
        final Window window = this.getWindow();
        Checks.checkNotNullExpressionValue("window", window);
        // The window is styled before super.onCreate and setContentView run.
        handler.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_start);
        final AndroidApp instance = AndroidApp.instance;
        final PremiumBillingManager billingManager = AndroidApp.getApp().billingManager;
        if (billingManager == null) {
            Checks.throwUninitializedPropertyAccessException("billingManager");
            throw null;
        }
        final BillingClientCore billingClient = billingManager.billingClient;
        // Connect to the billing service unless it is connected, connecting or closed.
        setup: {
            // Already connected: OK is reported at once without binding again.
            if (billingClient.isReady()) {
                s_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
                billingClient.log(BillingLog.success(6));
                billingManager.onSetupFinished(BillingResponses.OK);
            }
            else if (billingClient.connectionState == 1) {
                s_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                final BillingResponse result = BillingResponses.ALREADY_CONNECTING;
                billingClient.log(BillingLog.event(37, 6, result));
                billingManager.onSetupFinished(result);
            }
            else if (billingClient.connectionState == 3) {
                s_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                final BillingResponse result = BillingResponses.ALREADY_CLOSED;
                billingClient.log(BillingLog.event(38, 6, result));
                billingManager.onSetupFinished(result);
            }
            else {
                // Marked as connecting before the lookup, so a second call during binding takes
                // the already-connecting branch.
                billingClient.connectionState = 1;
                s_2.d("BillingClient", "Starting in-app billing setup.");
                billingClient.serviceConnection = new StoreServiceConnection(billingClient, billingManager);
                final Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                final List<ResolveInfo> queryIntentServices = billingClient.context.getPackageManager().queryIntentServices(intent, 0);
                // value records the failure reason for the log: 41 when no service resolves, 1
                // when the result has no service info, 40 when the service is not the Play Store
                // package or has no name, and 39 when bindService returns false.
                int value = 41;
                if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                    final ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        final String packageName = serviceInfo.packageName;
                        final String name = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && name != null) {
                            final ComponentName component = new ComponentName(packageName, name);
                            final Intent intent2 = new Intent(intent);
                            intent2.setComponent(component);
                            intent2.putExtra("playBillingLibraryVersion", billingClient.libraryVersion);
                            // Flag 1 is Context.BIND_AUTO_CREATE; on success the labeled block is
                            // left, and this method reports no setup result.
                            if (billingClient.context.bindService(intent2, billingClient.serviceConnection, 1)) {
                                s_2.d("BillingClient", "Service was bonded successfully.");
                                break setup;
                            }
                            s_2.e("BillingClient", "Connection to Billing service is blocked.");
                            value = 39;
                        }
                        else {
                            s_2.e("BillingClient", "The device doesn't have valid Play Store.");
                            value = 40;
                        }
                    }
                    else {
                        value = 1;
                    }
                }
                // Every failure path resets the state to 0, which sends a later setup call back
                // into this branch, and reports BILLING_UNAVAILABLE with the recorded reason.
                billingClient.connectionState = 0;
                s_2.d("BillingClient", "Billing service unavailable on device.");
                final BillingResponse unavailable = BillingResponses.BILLING_UNAVAILABLE;
                billingClient.log(BillingLog.event(value, 6, unavailable));
                billingManager.onSetupFinished(unavailable);
            }
        }
        // Users who removed ads go straight to MainActivity; the billing setup above has already
        // been started by this point.
        if (AndroidApp.getApp().adsRemoved) {
            openMainActivity(this);
            return;
        }
        final ConsentParams request = new ConsentParams();
        request.underAge = false;
        request.debugSettings = null;
        request.testDeviceInfo = null;
        final ConsentInfo consentState = (ConsentInfo) ConsentComponents.from(this).consentInfoProvider.get();
        final ConsentSuccessCallback onSuccess = new ConsentSuccessCallback(consentState, 5, this);
        final ConsentErrorCallback onError = new ConsentErrorCallback(18, this);
        // requestPending is set under the shared lock before the consent task is queued.
        synchronized (consentState.lock) {
            consentState.requestPending = true;
        }
        consentState.requestParameters = request;
        final ConsentRequester requester = consentState.requester;
        final ConsentTask task = new ConsentTask(requester, this, request, onSuccess, onError, 3, 0);
        requester.executor.execute(task);
        // canRequestAds is checked right after the request is queued, so it does not wait for that
        // request's result.
        if (consentState.canRequestAds()) {
            this.showAppOpenAd();
        }
    }

    public final void showAppOpenAd() {
        // getAndSet returns the old value, so only the first call, whether from onCreate or
        // elsewhere, starts the ad load; later calls return at once.
        if (this.navigationStarted.getAndSet(true)) {
            return;
        }
        final AndroidApp instance = AndroidApp.instance;
        AndroidApp.getApp().configureAndLoadAd(new StartAppLauncher(this, 0));
    }

}
