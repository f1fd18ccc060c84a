// Stand-in for Play Billing's PurchasesResponseListener.
package j1;

import java.util.List;

import playbilling.BillingResponse;

public interface o_2 {
    void b(BillingResponse result, List purchases);
}
