// Stand-in for Mobile Ads' ad-info provider.
package com.google.android.gms.internal.ads;

public interface pw {
    /** The ad info. */
    p4_2 a();
}
