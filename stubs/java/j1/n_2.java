// Stand-in for Play Billing's ProductDetailsResponseListener.
package j1;

import java.util.ArrayList;

import playbilling.BillingResponse;

public interface n_2 {
    void a(BillingResponse result, ArrayList productDetails);
}
