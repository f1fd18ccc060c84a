/*
 * Base activity for screens that finish with a result, sometimes after showing an ad.
 * showInterstitialAndFinish counts its calls in preferences while ads are not removed. On every
 * fifth call with an ad loaded, it registers an AdResultCallback carrying the result, shows the ad
 * and returns without finishing; otherwise it sets the result and finishes at once. The toolbar Up
 * item is routed to back handling.
 */
package app.activitycallbacks;

import android.content.SharedPreferences;
import android.os.RemoteException;
import android.view.MenuItem;

import com.google.android.gms.internal.ads.wa;

import n2.I_2;

import app.calc.PreferenceStore;
import rewarded.RewardedAd;
import sk.zallarix.converter.AndroidApp;

public abstract class InterstitialActivity extends EdgeToEdgeActivity {
    public static void showInterstitialAndFinish(InterstitialActivity interstitialActivity, int resultCode, int mask) {
        // Bit 0 of mask forces result code 0; for example, mask 1 with code 5 gives 0. Other bits
        // have no effect.
        if ((mask & 1) != 0) {
            resultCode = 0;
        }
        AndroidApp androidApp = AndroidApp.instance;
        AndroidApp app = AndroidApp.getApp();
        if (!app.adsRemoved) {
            SharedPreferences sharedPreferences = PreferenceStore.prefs;
            // The counter is committed synchronously before the ad check, so calls made without a
            // loaded ad still advance it. Calls where ads are removed do not. For example, counts
            // 5, 10 and 15 can show an ad.
            int showCounter = sharedPreferences.getInt("interstitial_ad_show_counter", 0) + 1;
            PreferenceStore.editor.putInt("interstitial_ad_show_counter", showCounter).commit();
            // If this load has not set rewardedAd by the next read, this call finishes without an
            // ad.
            if (app.rewardedAd == null) {
                app.loadInterstitialAd();
            }
            RewardedAd interstitialAd = app.rewardedAd;
            if (interstitialAd != null && showCounter % 5 == 0) {
                AdResultCallback adResultCallback = new AdResultCallback(interstitialActivity, resultCode, null);
                com.google.ads.mediation.d_2 callbackWrapper = new com.google.ads.mediation.d_2(adResultCallback, 2, app);
                // Registers the result callback on the loaded ad before it is shown.
                wa adImpl = (wa) interstitialAd;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    I_2 adManager = adImpl.c;
                    if (adManager != null) {
                        adManager.C2(new n2.r_2(callbackWrapper));
                    }
                } catch (RemoteException e) {
                    r2.g_2.i("#007 Could not call remote method.", e);
                }
                // The activity is left open here; finishing is left to the registered
                // AdResultCallback.
                interstitialAd.b(interstitialActivity);
                return;
            }
        }
        interstitialActivity.setResult(resultCode, null);
        interstitialActivity.finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Routing Up through the back dispatcher means any registered back callbacks also apply to
        // the toolbar home item.
        if (menuItem.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
