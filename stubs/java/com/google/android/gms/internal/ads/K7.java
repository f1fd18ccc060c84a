// Stand-in for a Google Mobile Ads flag.
package com.google.android.gms.internal.ads;

public final class K7 {
    /** The value the flag reads: no server sends flags here, so it is always the default. */
    public final Object a;

    public K7(Object defaultValue) {
        this.a = defaultValue;
    }
}
