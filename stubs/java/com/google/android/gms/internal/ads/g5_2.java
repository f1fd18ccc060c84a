// Stand-in for Mobile Ads' view-timing record.
package com.google.android.gms.internal.ads;

public final class g5_2 {
    public long a;
    public long b;
    public long c = -1L;
    public boolean d;
}
