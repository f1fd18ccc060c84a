// Stand-in for Mobile Ads' ad response (server transaction).
package com.google.android.gms.internal.ads;

public final class qu {
    /** The response body; its H holds the list of ad configurations to try. */
    public lu b;
}
