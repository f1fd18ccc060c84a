// Stand-in for Mobile Ads' ad-load failure with an error code.
package com.google.android.gms.internal.ads;

public final class zzeir extends Exception {
    public final int code;

    public zzeir(String message, int code) {
        super(message);
        this.code = code;
    }
}
