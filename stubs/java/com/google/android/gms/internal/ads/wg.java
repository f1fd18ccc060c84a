// Stand-in for Mobile Ads' Dagger component; its providers make nothing.
package com.google.android.gms.internal.ads;

public final class wg {
    public oH y;
    public oH l0;
    public oH d;
    public lH A;
    public oH C;
    public og k;
}
