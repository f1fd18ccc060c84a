// Stand-in for Mobile Ads' internal error with an error code.
package com.google.android.gms.internal.ads;

public final class zzdwl extends Exception {
    public final int code;

    public zzdwl(int code) {
        this.code = code;
    }
}
