// Stand-in for Google Mobile Ads' AdView (the banner).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import adrequest.AdRequestData;
import mobileads.AdLoadListener;
import mobileads.LoadError;

/** No ad network is reached: every load reports no fill to the listener, on the main thread. */
public final class AdView extends FrameLayout {
    /** The ad unit the banner is for; no ad is asked for it here. */
    public String adUnitId;
    private AdLoadListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        // The ID can be set again here, while the library's banner throws IllegalStateException
        // when its ad unit ID is set a second time.
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestData request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(LoadError.noFill());
            }
        });
    }
}
