// Stand-in for Play In-App Review's ReviewInfo implementation.
package purchase;

import android.app.PendingIntent;

public final class PurchaseResultImpl extends PurchaseResult {
    /** True when launching the flow shows nothing and completes at once; the stand-in always says so. */
    public final boolean noOp;
    public final PendingIntent confirmationIntent;

    public PurchaseResultImpl(PendingIntent confirmationIntent, boolean noOp) {
        this.confirmationIntent = confirmationIntent;
        this.noOp = noOp;
    }
}
