/*
 * Start-up routine for StartAppActivity, wrapped as a Kotlin Function0. Mode 0 either opens the
 * main activity at once or first requests an app-open ad, based on a launch counter kept in shared
 * preferences. Other modes post a delayed task to the main thread. invoke() always runs launch()
 * and returns Unit, and launch() switches on the mode again.
 */
package app.activitycallbacks;

import app.util2.AppUtils;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.CallbackLambda;

import com.google.android.gms.internal.ads.K7;
import com.google.android.gms.internal.ads.P7;
import com.google.android.gms.internal.ads.m6;
import com.google.android.gms.internal.ads.r8;

import sk.zallarix.converter.AndroidApp;
import sk.zallarix.converter.R;
import sk.zallarix.converter.ui.activities.StartAppActivity;

import app.calc.PreferenceStore;
import app.ads.AdLoadCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import adconfig.FlagRegistry;
import adrequest.AdRequestData;
import adrequest.RequestBuilder;
import sdkutil.ThreadPools;
import tasks.LoadRunnable;
import validation.Guard;

public final class StartAppLauncher extends Lambda implements Function0 {
   public final StartAppActivity activity;
   public final int mode;

   public StartAppLauncher(StartAppActivity activity, int mode) {
      super(0);
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      Unit result = Unit.INSTANCE;
      switch (this.mode) {
         case 0:
            this.launch();
            return result;
         default:
            this.launch();
            return result;
      }
   }

   public final void launch() {
      int mode = this.mode;
      StartAppActivity activity = this.activity;
      switch (mode) {
         case 0:
            {
               int defaultValue = StartAppActivity.defaultValue;
               // Without a network connection the main activity opens directly and the counter is
               // left unchanged, so offline starts do not count toward the ad cycle.
               if (!AppUtils.isNetworkConnected(activity)) {
                  StartAppActivity.openMainActivity(activity);
               } else {
                  AndroidApp app = AndroidApp.instance;
                  AndroidApp currentApp = AndroidApp.getInstance();
                  // The app-open ad is loaded only on every fourth start and never when ads are removed
                  if (currentApp.adsRemoved || PreferenceStore.prefs.getInt("app_open_ad_show_counter", 0) % 4 != 0) {
                     SharedPreferences prefs = PreferenceStore.prefs;
                     // The counter is bumped on this branch, including when ads are removed.
                     // The ad-loading branch below bumps it too. commit() writes
                     // synchronously, so the new count is stored before the main activity opens.
                     int counter = PreferenceStore.prefs.getInt("app_open_ad_show_counter", 0) + 1;
                     PreferenceStore.editor.putInt("app_open_ad_show_counter", counter).commit();
                     StartAppActivity.openMainActivity(activity);
                  } else {
                     PreferenceStore.editor.putInt("app_open_ad_show_counter", PreferenceStore.prefs.getInt("app_open_ad_show_counter", 0) + 1).commit();
                     // This branch never calls openMainActivity directly. The activity is passed
                     // into onAdLoaded instead, which in turn goes into the AdLoadCallback.
                     CallbackLambda onAdLoaded = new CallbackLambda(currentApp, 14, activity);
                     String adUnitId = currentApp.getString(R.string.app_open_ad_unit_id);
                     RequestBuilder builder = new RequestBuilder();
                     AdRequestData request = new AdRequestData(builder);
                     AdLoadCallback callback = new AdLoadCallback(currentApp, onAdLoaded);
                     Guard.checkNotNull(adUnitId, "adUnitId cannot be null.");
                     // The guard's message states that this must run on the main UI thread, so
                     // launch() is to be invoked only from there.
                     Guard.checkMainThread("#008 Must be called on the main UI thread.");
                     P7.a(currentApp);
                     if ((Boolean) r8.d.m()) {
                        K7 flag = P7.ia;
                        if ((Boolean) FlagRegistry.instance.flags.a(flag)) {
                           // When both flag checks pass, loading is handed to a LoadRunnable on
                           // the background pool and the method returns. Otherwise execution falls
                           // through to the direct load below.
                           ThreadPools.BACKGROUND.execute(new LoadRunnable(currentApp, adUnitId, request, callback, 4, 0));
                           return;
                        }
                     }
                     new m6(currentApp, adUnitId, request.internalRequest, 3, callback).d();
                  }
               }
               return;
            }
         default:
            {
               // Posted to the main looper with a 250 ms delay, so the task runs on the UI thread
               // even if launch() was called from another thread.
               new Handler(Looper.getMainLooper()).postDelayed(new c.TaskRunnable(24, activity), 250L);
               return;
            }
      }
   }
}
