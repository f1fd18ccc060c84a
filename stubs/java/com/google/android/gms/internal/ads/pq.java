// Stand-in for Mobile Ads' waterfall iterator.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;
import java.util.List;

public final class pq {
    private final ArrayDeque<lu> pending = new ArrayDeque<>();

    public pq(qu response, yq tracker, fA result) {
        for (Object configuration : (List) response.b.H) {
            pending.add((lu) configuration);
        }
    }

    /** The next configuration to try, or null when none is left. */
    public lu a() {
        return pending.poll();
    }
}
