// Stand-in for Mobile Ads' ad-info task.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

/** Kind 0 reads the advertising-id info, kind 1 the app-set info; neither is known here. */
public final class mw implements Callable {
    public final Object reporter;
    public final int kind;

    public mw(Object reporter, int kind) {
        this.reporter = reporter;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new p4_2();
    }
}
