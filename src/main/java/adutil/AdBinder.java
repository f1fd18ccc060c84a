/*
 * A static-only helper whose single method hands a loaded native ad to its NativeAdView, without
 * binding any assets itself.
 */
package adutil;

import ads.NativeAdHandle;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Puts a loaded native ad into the ad card of the settings screens; the ad view then draws and
 * tracks it.
 */
public final class AdBinder {
    private AdBinder() {
    }

    public static void populateNativeAd(NativeAdView nativeAdView, NativeAdHandle nativeAd) {
        nativeAdView.setNativeAd(nativeAd);
    }
}
