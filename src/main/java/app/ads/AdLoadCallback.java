/*
 * Handles the outcome of a native ad load. A loaded ad is stored on the app object and a failure
 * clears it. An optional callback then gets true or false.
 */
package app.ads;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.CallbackLambda;

import com.google.android.gms.internal.ads.d6;

import mobileads.LoadError;

import loading.CallbackBase;

import sk.zallarix.converter.AndroidApp;

public final class AdLoadCallback extends CallbackBase {

    public final AndroidApp app;
    public final Function1 callback;

    public AdLoadCallback(AndroidApp app, CallbackLambda listener) {
        super(1);
        this.app = app;
        this.callback = listener;
    }

    @Override
    public final void onAdFailedToLoad(LoadError loadError) {
        app.nativeAdOptions = null;
        if (callback != null) {
            callback.invoke(false);
        }
    }

    @Override
    public final void onAdLoaded(Object object) {
        d6 nativeAd = (d6) object;
        app.nativeAdOptions = nativeAd;
        if (callback != null) {
            callback.invoke(true);
        }
    }
}
