// Stand-in for Mobile Ads' adapter registry.
package com.google.android.gms.internal.ads;

public final class ni {
    /** The loader for the adapter name; no adapter is installed here, so null. */
    public Jp a(String name, Object parameters) {
        return null;
    }
}
