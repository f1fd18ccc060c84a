// Stand-in for Play Billing's timeout runnable of acknowledgePurchase (merged into n.k_2).
package n;

import playbilling.BillingClientCore;
import playbilling.BillingLog;
import playbilling.BillingResponses;

/**
 * Kind 15: the acknowledgement timed out; the listener hears TIMED_OUT. Kinds 1 and 2 are
 * androidx.core's ActivityRecreator runnables merged into the same class: 1 hands the relaunch
 * token to the lifecycle callbacks, 2 unregisters the callbacks from the application.
 */
public final class k_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public k_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((D.d_2) first).b = second;
            return;
        }
        if (kind == 2) {
            ((android.app.Application) first).unregisterActivityLifecycleCallbacks((D.d_2) second);
            return;
        }
        ((BillingClientCore) first).log(BillingLog.event(24, 3, BillingResponses.TIMED_OUT));
        X3.a_2.b(BillingResponses.TIMED_OUT);
    }
}
