package billing;

import com.android.billingclient.api.Purchase;

import j1.n_2;
import j1.o_2;

import java.util.ArrayList;
import java.util.List;

import playbilling.BillingResponse;

import checks.Checks;

/**
 * Result listener for {@link PremiumBillingManager}. Type 0 stores one-time product details,
 * type 1 stores subscription product details, and types 2 and 3 verify queried purchases.
 */
public final class PurchaseCallback implements n_2, o_2 {
    public final int type;
    public final PremiumBillingManager manager;

    public PurchaseCallback(final PremiumBillingManager manager, final int type) {
        this.type = type;
        this.manager = manager;
    }

    /**
     * Type 0 fills the one-time list and every other type fills the subscription list. A list is
     * replaced only when result.responseCode is 0, so a failed query leaves the previous list in place.
     */
    @Override
    public final void a(final BillingResponse result, final ArrayList list) {
        switch (type) {
            case 0: {
                Checks.checkNotNullParameter("this$0", manager);
                Checks.checkNotNullParameter("result", result);
                if (result.responseCode == 0) {
                    manager.lifetimeProducts = list;
                }
                return;
            }
            default: {
                Checks.checkNotNullParameter("this$0", manager);
                Checks.checkNotNullParameter("result", result);
                if (result.responseCode == 0) {
                    manager.subscriptionProducts = list;
                }
                return;
            }
        }
    }

    /**
     * Both branches do the same thing, so types 2, 3 and any other value verify every returned
     * purchase. Nothing is verified unless result.responseCode is 0.
     */
    @Override
    public final void b(final BillingResponse result, final List list) {
        int n = type;
        final PremiumBillingManager manager = this.manager;
        switch (n) {
            case 2: {
                Checks.checkNotNullParameter("this$0", manager);
                Checks.checkNotNullParameter("result", result);
                Checks.checkNotNullParameter("purchases", list);
                if (result.responseCode == 0) {
                    for (Purchase purchase : (List<Purchase>) list) {
                        Checks.checkNotNull(purchase);
                        manager.verifyPurchase(purchase);
                    }
                }
                return;
            }
            default: {
                Checks.checkNotNullParameter("this$0", manager);
                Checks.checkNotNullParameter("result", result);
                Checks.checkNotNullParameter("purchases", list);
                if (result.responseCode == 0) {
                    for (Purchase purchase2 : (List<Purchase>) list) {
                        Checks.checkNotNull(purchase2);
                        manager.verifyPurchase(purchase2);
                    }
                }
                return;
            }
        }
    }
}
