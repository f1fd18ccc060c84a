// Stand-in for Mobile Ads' waterfall step callback.
package com.google.android.gms.internal.ads;

/** Runs when one adapter's load ends; no adapter exists here, so there is nothing to report. */
public final class gi implements Runnable {
    public final Object waterfall;
    public final lu configuration;
    public final int kind;

    public gi(Object waterfall, lu configuration, int kind, int unused) {
        this.waterfall = waterfall;
        this.configuration = configuration;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
