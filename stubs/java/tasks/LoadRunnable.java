// Stand-in for Google Mobile Ads' runnable that loads an app-open ad on a background thread.
package tasks;

import android.content.Context;

import com.google.android.gms.internal.ads.m6;

import adrequest.AdRequestData;
import loading.CallbackBase;

public final class LoadRunnable implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequestData request;
    public final CallbackBase callback;
    public final int format;

    /** format is the ad format m6 is given; the last int is a merge tag. */
    public LoadRunnable(Context context, String adUnitId, AdRequestData request, CallbackBase callback, int format, int unused) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
        this.format = format;
    }

    @Override
    public void run() {
        new m6(context, adUnitId, request.internalRequest, format, callback).d();
    }
}
