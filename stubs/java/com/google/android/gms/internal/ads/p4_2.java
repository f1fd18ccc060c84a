// Stand-in for Mobile Ads' ad-info message; it holds the defaults of an unknown device.
package com.google.android.gms.internal.ads;

public final class p4_2 {
    /** Device id. */
    public String w0() {
        return "";
    }

    /** Id status, one above what is reported. */
    public int l0() {
        return 0;
    }

    /** Whether ad tracking is limited. */
    public boolean i0() {
        return false;
    }

    /** Interval. */
    public long x0() {
        return 0L;
    }
}
