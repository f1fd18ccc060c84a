/*
 * Clears the billingClient and purchaseResult fields on an EdgeToEdgeActivity when the callback
 * runs, whatever the task's outcome.
 */
package app.activitycallbacks;

public final class BillingResetListener implements Y2.c_2 {
    public final EdgeToEdgeActivity activity;

    public BillingResetListener(EdgeToEdgeActivity edgeToEdgeActivity) {
        this.activity = edgeToEdgeActivity;
    }

    @Override
    public final void a(tasks.ReviewTask task) {
        EdgeToEdgeActivity edgeToEdgeActivity = this.activity;
        edgeToEdgeActivity.billingClient = null;
        edgeToEdgeActivity.purchaseResult = null;
    }
}
