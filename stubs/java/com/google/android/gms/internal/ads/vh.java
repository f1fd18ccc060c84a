// Stand-in for a Mobile Ads Dagger factory; it makes nothing.
package com.google.android.gms.internal.ads;

public final class vh implements oH {
    public vh(oH context, oH executor, lH clock, oH first, oH second, fo config, int kind) {
    }
}
