// Stand-in for Dagger's DoubleCheck in Mobile Ads.
package com.google.android.gms.internal.ads;

public final class jH {
    private jH() {
    }

    /** A provider made once; the stand-in factories make nothing, so the factory itself is returned. */
    public static oH b(oH factory) {
        return factory;
    }
}
