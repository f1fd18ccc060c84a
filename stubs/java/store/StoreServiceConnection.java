// Stand-in for Play Billing's BillingServiceConnection: binding the store's service makes the client ready.
package store;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import playbilling.BillingClientCore;
import playbilling.BillingLog;
import playbilling.BillingResponses;

/** Whatever service answers the store's billing bind counts as the stand-in store. */
public final class StoreServiceConnection implements ServiceConnection {
    public final BillingClientCore client;
    public final j1.b_2 listener;

    public StoreServiceConnection(BillingClientCore client, j1.b_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Every flag is set and OK is reported at once, whereas Play Billing's connection first
        // asks the bound billing service which features it supports.
        BillingClientCore c = client;
        c.supportsSubscriptions = true;
        c.supportsExtraParams = true;
        c.supportsMultiItem = true;
        c.supportsProductDetails = true;
        c.supportsOfferIdTokens = true;
        c.supportsPendingSubscriptions = true;
        c.apiV9Supported = true;
        c.apiV15Supported = true;
        c.connectionState = 2;
        c.log(BillingLog.success(6));
        listener.onSetupFinished(BillingResponses.OK);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.connectionState = 0;
    }
}
