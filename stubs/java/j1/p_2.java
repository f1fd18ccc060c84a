// Stand-in for Play Billing's PurchasesUpdatedListener.
package j1;

import java.util.List;

import playbilling.BillingResponse;

public interface p_2 {
    /** purchases is null when the flow ended without a purchase. */
    void d(BillingResponse result, List purchases);
}
