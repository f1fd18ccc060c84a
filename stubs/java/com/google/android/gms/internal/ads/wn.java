// Stand-in for a Mobile Ads Dagger factory; it makes nothing.
package com.google.android.gms.internal.ads;

public final class wn implements oH {
    public wn(oH source, int kind, Object extra) {
    }
}
