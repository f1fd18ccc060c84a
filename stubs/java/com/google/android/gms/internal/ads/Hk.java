// Stand-in for Google Mobile Ads' overlay ad listener.
package com.google.android.gms.internal.ads;

public interface Hk {
    /** The ad was clicked through to an overlay. */
    void C();
}
