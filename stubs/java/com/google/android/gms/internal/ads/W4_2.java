// Stand-in for Mobile Ads' user-presence holder.
package com.google.android.gms.internal.ads;

public final class W4_2 {
    public Object a;
}
