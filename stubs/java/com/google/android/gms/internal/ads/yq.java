// Stand-in for Mobile Ads' waterfall tracker; it records nothing.
package com.google.android.gms.internal.ads;

import futures.PendingResult;

import java.util.List;

public class yq {
    /** Notes the configurations about to be tried. */
    public void e(List configurations) {
    }

    /** Notes one dispatched load. */
    public void b(qu response, lu configuration, PendingResult future, zv listener) {
    }
}
