/*
 * Stores the client it was given and the task's PurchaseResult on an EdgeToEdgeActivity, but only
 * when the task completed successfully.
 */
package app.activitycallbacks;

import com.google.android.gms.internal.measurement.V1_2;

import purchase.PurchaseResult;
import tasks.ReviewTask;
import sk.zallarix.converter.ui.activities.MainActivity;

public final class BillingResultListener implements Y2.c_2 {
    public final EdgeToEdgeActivity activity;
    public final V1_2 billingResult;

    public BillingResultListener(MainActivity mainActivity, V1_2 client) {
        this.activity = mainActivity;
        this.billingResult = client;
    }

    @Override
    public final void a(ReviewTask task) {
        EdgeToEdgeActivity edgeToEdgeActivity = this.activity;
        V1_2 client = this.billingResult;
        // On failure both fields keep their previous values; BillingResetListener is the shown
        // code that sets them back to null.
        if (task.isSuccessful()) {
            edgeToEdgeActivity.billingClient = client;
            edgeToEdgeActivity.purchaseResult = (PurchaseResult) task.getResult();
        }
    }
}
