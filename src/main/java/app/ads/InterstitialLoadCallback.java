/*
 * Keeps a loaded rewarded ad on the app object. Load failures use the base callback's behaviour
 * and leave the stored ad as it was.
 */
package app.ads;

import loading.CallbackBase;

import rewarded.RewardedAd;

import sk.zallarix.converter.AndroidApp;

public final class InterstitialLoadCallback extends CallbackBase {

    public final AndroidApp app;

    public InterstitialLoadCallback(AndroidApp app) {
        super(1);
        this.app = app;
    }

    @Override
    public final void onAdLoaded(Object object) {
        RewardedAd ad = (RewardedAd) object;
        app.rewardedAd = ad;
    }
}
