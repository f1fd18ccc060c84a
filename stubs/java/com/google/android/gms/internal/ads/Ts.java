// Stand-in for a Mobile Ads Dagger factory; it makes nothing.
package com.google.android.gms.internal.ads;

public final class Ts implements oH {
    public Ts(oH source, int kind) {
    }
}
