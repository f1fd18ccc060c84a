// Stand-in for the app's full-screen ad callbacks (app-open ad and interstitial), which merged into this Google Mobile Ads class.
package com.google.ads.mediation;

import g2.t_2;

/** Ads never load here, so no ad is shown and these callbacks are never called. */
public final class d_2 extends t_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public d_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }
}
