// Stand-in for Play Billing's getBuyIntent call to the store (clients without extra params).
package playbilling;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Like BuyIntentTask: the answer is USER_CANCELED. */
public final class LegacyBuyIntentTask implements Callable<Bundle> {
    public final BillingClientCore client;
    public final String productId;

    public LegacyBuyIntentTask(BillingClientCore client, String productId, String productType, int apiVersion) {
        this.client = client;
        this.productId = productId;
    }

    @Override
    public Bundle call() {
        return BuyIntentTask.userCanceled();
    }
}
