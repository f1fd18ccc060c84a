// Stand-in for Play Billing's AcknowledgePurchaseResponseListener as the app passes it.
package X3;

import android.util.Log;

import playbilling.BillingResponse;

public final class a_2 {
    public final int type;

    public a_2(int type) {
        this.type = type;
    }

    /** The app does nothing with an acknowledgement result; it is only logged. */
    public static void b(BillingResponse result) {
        Log.d("BillingClient", "acknowledgePurchase: " + result);
    }
}
