package app.activitycallbacks;

import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.V1_2;

import purchase.PurchaseResult;

public abstract class EdgeToEdgeActivity extends h.m_2 {
    public V1_2 billingClient;
    public PurchaseResult purchaseResult;

    /**
     * This call runs before super.onCreate. L.c_2 is used on API 31 and above, L.d_2 below.
     */
    @Override
    public void onCreate(Bundle bundle) {
        (Build.VERSION.SDK_INT >= 31 ? new L.c_2(this) : new L.d_2(this)).a();
        super.onCreate(bundle);
    }
}
