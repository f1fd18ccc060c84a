// Stand-in for Play Billing's BillingClientStateListener.
package j1;

import playbilling.BillingResponse;

public interface b_2 {
    void onSetupFinished(BillingResponse result);
}
