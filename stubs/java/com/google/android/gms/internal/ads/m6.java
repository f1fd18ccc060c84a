// Stand-in for Google Mobile Ads' full-screen ad loader (the app-open ad's AppOpenAd.load).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adrequest.RequestBuilder;
import loading.CallbackBase;
import mobileads.LoadError;

/** No ad network is reached: every load reports no fill, on the main thread as the SDK does. */
public final class m6 {
    public final Context context;
    public final String adUnitId;
    public final RequestBuilder request;
    public final int format;
    public final CallbackBase callback;

    public m6(Context context, String adUnitId, RequestBuilder request, int format, CallbackBase callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.format = format;
        this.callback = callback;
    }

    /** Loads the ad. */
    public void d() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadError.noFill()));
    }
}
