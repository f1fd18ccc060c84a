// Stand-in for Mobile Ads' mediation adapter loader.
package com.google.android.gms.internal.ads;

import futures.PendingResult;

public interface Jp {
    /** Whether this adapter can load the configuration. */
    boolean b(qu response, lu configuration);

    /** Loads the ad. */
    PendingResult a(qu response, lu configuration);
}
