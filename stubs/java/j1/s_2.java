// Stand-in for Play Billing's acknowledgePurchase call to the store.
package j1;

import java.util.concurrent.Callable;

import playbilling.BillingClientCore;
import playbilling.BillingResponses;

/** The store accepts every acknowledgement. */
public final class s_2 implements Callable<Object> {
    public final BillingClientCore client;
    public final H0.a_2 params;
    public final X3.a_2 listener;

    public s_2(BillingClientCore client, H0.a_2 params, X3.a_2 listener, int type) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        client.executor.post(() -> X3.a_2.b(BillingResponses.OK));
        return null;
    }
}
