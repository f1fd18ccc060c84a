// Stand-in for Google Mobile Ads' InterstitialAd implementation.
package com.google.android.gms.internal.ads;

import n2.I_2;

import rewarded.RewardedAd;

public abstract class wa extends RewardedAd {
    /** The ad manager that shows the ad; null until one is loaded. */
    public I_2 c;
}
