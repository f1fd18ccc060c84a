// Stand-in for Dagger's InstanceFactory in Mobile Ads.
package com.google.android.gms.internal.ads;

public final class lH implements oH {
    public final Object instance;

    private lH(Object instance) {
        this.instance = instance;
    }

    /** A provider of instance, which must not be null. */
    public static lH a(Object instance) {
        Bv.B0(instance);
        return new lH(instance);
    }
}
