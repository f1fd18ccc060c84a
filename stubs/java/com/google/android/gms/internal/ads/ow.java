// Stand-in for Mobile Ads' app-set info provider: no id is known.
package com.google.android.gms.internal.ads;

public final class ow implements pw {
    @Override
    public p4_2 a() {
        return new p4_2();
    }
}
