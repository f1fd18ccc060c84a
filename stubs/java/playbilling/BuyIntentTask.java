// Stand-in for Play Billing's getBuyIntentExtraParams call to the store.
package playbilling;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** The store answers every purchase request with USER_CANCELED, so no purchase is made. */
public final class BuyIntentTask implements Callable<Bundle> {
    public final BillingClientCore client;
    public final String productId;

    public BuyIntentTask(BillingClientCore client, int apiVersion, String productId, String productType, FlowParams flowParams, Bundle extras) {
        this.client = client;
        this.productId = productId;
    }

    @Override
    public Bundle call() {
        return userCanceled();
    }

    static Bundle userCanceled() {
        Bundle result = new Bundle();
        // Code 1 is USER_CANCELED; the store's real answer, when it can sell, carries code 0 and a
        // BUY_INTENT.
        result.putInt("RESPONSE_CODE", 1);
        result.putString("DEBUG_MESSAGE", "User canceled.");
        return result;
    }
}
