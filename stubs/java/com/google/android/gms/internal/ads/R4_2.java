// Stand-in for a Mobile Ads listener and network-type source.
package com.google.android.gms.internal.ads;

import tasks.ReviewTask;

public final class R4_2 implements Y2.c_2 {
    public final int kind;
    public final Object target;

    public R4_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The task ended; nothing is reported. */
    @Override
    public void a(ReviewTask task) {
    }

    /** Network type; unknown here. */
    public int a() {
        return -1;
    }
}
