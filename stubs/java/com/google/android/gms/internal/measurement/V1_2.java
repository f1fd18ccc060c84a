// Stand-in for two Play classes merged here: BillingFlowParams.ProductDetailsParams.Builder and the In-App Review manager holder.
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

public final class V1_2 {
    /** Billing: the ProductDetails. Review: the review manager (C3.e_2). */
    public Object H;
    /** Billing: the offer token. Review: the main-thread Handler for results. */
    public Object I;

    public V1_2() {
    }

    public V1_2(Object reviewManager) {
        this.H = reviewManager;
        this.I = new Handler(Looper.getMainLooper());
    }
}
