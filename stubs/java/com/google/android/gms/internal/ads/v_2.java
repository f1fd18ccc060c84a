// Stand-in for Mobile Ads' touch and click counters.
package com.google.android.gms.internal.ads;

public final class v_2 {
    public long b;
    public long c;
    public long d;
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
}
