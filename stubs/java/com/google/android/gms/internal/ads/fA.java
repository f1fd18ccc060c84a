// Stand-in for Mobile Ads' settable result future.
package com.google.android.gms.internal.ads;

import futures.PendingResult;

public final class fA extends PendingResult {
    /** setException. */
    public boolean g(Throwable error) {
        return completeExceptionally(error);
    }
}
