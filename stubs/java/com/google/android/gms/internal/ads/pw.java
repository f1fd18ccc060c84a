// Stand-in for Mobile Ads' ad-info provider, which R8 renamed here.
package com.google.android.gms.internal.ads;

public interface pw {
    /** The ad info. */
    p4_2 a();
}
