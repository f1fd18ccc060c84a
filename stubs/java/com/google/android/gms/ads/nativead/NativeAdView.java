// Stand-in for Google Mobile Ads' NativeAdView: the frame a native ad is drawn in.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Registers the ad with its view; the stand-in ad has nothing to draw. */
    public void setNativeAd(ads.NativeAdHandle nativeAd) {
    }
}
