// Stand-in for a Mobile Ads Dagger factory; it makes nothing.
package com.google.android.gms.internal.ads;

public final class Gm implements oH {
    public Gm(oH context, oH config, oH adUnit, oH factory, oH first, oH second, og clock, oH signals, oH executor, int kind) {
    }
}
