// Stand-in for Mobile Ads' waterfall step callback, which R8 renamed here.
package com.google.android.gms.internal.ads;

import app.rates.DataCoordinator;

/** Runs when one adapter's load ends: the next configuration is tried, as the waterfall does after a failure. */
public final class gi implements Runnable {
    public final DataCoordinator waterfall;
    public final lu configuration;
    public final int kind;

    public gi(DataCoordinator waterfall, lu configuration, int kind, int unused) {
        this.waterfall = waterfall;
        this.configuration = configuration;
        this.kind = kind;
    }

    @Override
    public void run() {
        lu next = ((pq) waterfall.sessionRef).a();
        if (next != null) {
            waterfall.dispatchRequest(next);
        }
    }
}
