// Stand-in for Play Billing's BillingClientImpl (also seen as j1.a_2 and store.StoreClient): a store that answers unpaid.
package playbilling;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.internal.ads.ak;

import store.OneTimeOffer;
import store.PricingPhase;
import store.StoreServiceConnection;

/**
 * The app binds the store's billing service itself (StartAppActivity); once bound,
 * store.StoreServiceConnection marks this client ready. The store offers the two products the app
 * asks for, owns nothing and ends every purchase flow unpurchased (USER_CANCELED). Only a test's
 * call of {@link #testOwn} makes it own a product.
 */
public final class BillingClientCore {
    /** The products on sale: a lifetime one-time product and a subscription with monthly and yearly plans. */
    static final List<Product> CATALOGUE = Arrays.asList(
            new Product("converter_premium_lifetime", "inapp", new OneTimeOffer("$9.99", 9_990_000L, "lifetime-offer"), null),
            new Product("converter_premium", "subs", null, Arrays.asList(
                    new SubscriptionOffer("monthly", null, "monthly-offer", new PricingPhase("$1.99", 1_990_000L, "P1M")),
                    new SubscriptionOffer("yearly", null, "yearly-offer", new PricingPhase("$14.99", 14_990_000L, "P1Y")),
                    new SubscriptionOffer("yearly", "free-trial", "yearly-trial-offer",
                            new PricingPhase("Free", 0L, "P1W"), new PricingPhase("$14.99", 14_990_000L, "P1Y")))));

    /**
     * Static, so every client shares one list until testReset; Play Billing keeps no owned list
     * but asks the store on each query.
     */
    private static final List<Purchase> OWNED = new ArrayList<>();

    public final Context context;
    public final PendingPurchasesSettings pendingPurchasesSettings;
    public final ListenerHolder listenerHolder;
    public final String libraryVersion = "7.1.1";
    /** Where results and timeouts are posted: the main thread. */
    public final Handler executor = new Handler(Looper.getMainLooper());
    private final ExecutorService background = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "PlayBillingLibrary");
        thread.setDaemon(true);
        return thread;
    });

    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int connectionState;
    public ServiceConnection serviceConnection;
    // Feature support, learnt from the store on connection.
    public boolean supportsSubscriptions;
    public boolean supportsExtraParams;
    public boolean supportsMultiItem;
    public boolean supportsProductDetails;
    public boolean supportsOfferIdTokens;
    public boolean supportsPendingSubscriptions;
    public boolean apiV9Supported;
    public boolean apiV15Supported;
    public boolean alternativeBilling;

    public BillingClientCore(PendingPurchasesSettings pendingPurchasesSettings, Context context, j1.p_2 listener) {
        this.pendingPurchasesSettings = pendingPurchasesSettings;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listenerHolder = new ListenerHolder(listener);
    }

    /**
     * Test hook: the store owns productId from now on, with the given purchase signature. The
     * app's own signature check still decides whether that counts as premium.
     */
    public static void testOwn(String productId, String signature) {
        String type = "inapp";
        for (Product product : CATALOGUE) {
            if (product.productId.equals(productId)) {
                type = product.productType;
            }
        }
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA.0000-0000-0000-" + OWNED.size())
                    .put("productId", productId)
                    .put("type", type)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", "token-" + productId)
                    .put("acknowledged", true);
            synchronized (OWNED) {
                OWNED.add(new Purchase(json.toString(), signature));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Test hook: the store owns nothing again. */
    public static void testReset() {
        synchronized (OWNED) {
            OWNED.clear();
        }
    }

    public boolean isReady() {
        return connectionState == 2 && serviceConnection != null;
    }

    /**
     * BillingClient.startConnection: binds the store's billing service; the listener hears
     * onSetupFinished at once, or from the service connection once bound.
     */
    public void startConnection(j1.b_2 listener) {
        if (isReady()) {
            listener.onSetupFinished(BillingResponses.OK);
            return;
        }
        if (connectionState == 1 || connectionState == 3) {
            listener.onSetupFinished(connectionState == 1 ? BillingResponses.ALREADY_CONNECTING : BillingResponses.ALREADY_CLOSED);
            return;
        }
        connectionState = 1;
        serviceConnection = new StoreServiceConnection(this, listener);
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        List<ResolveInfo> found = context.getPackageManager().queryIntentServices(intent, 0);
        if (found != null && !found.isEmpty() && found.get(0).serviceInfo != null) {
            ServiceInfo service = found.get(0).serviceInfo;
            intent.setComponent(new ComponentName(service.packageName, service.name));
            if (context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                return;
            }
        }
        connectionState = 0;
        listener.onSetupFinished(BillingResponses.BILLING_UNAVAILABLE);
    }

    /** Takes an event of {@link BillingLog}; nothing is sent anywhere. */
    public void log(Object event) {
        Log.v("BillingClient", String.valueOf(event));
    }

    /** Hands a purchase-flow result to the app's PurchasesUpdatedListener; no purchase comes with it. */
    public void deliverResult(BillingResponse result) {
        listenerHolder.listener.d(result, null);
    }

    /** The result for a call made while the service is not connected. */
    public BillingResponse connectionResult() {
        return connectionState == 0 || connectionState == 3 ? BillingResponses.SERVICE_DISCONNECTED : BillingResponses.SERVICE_UNAVAILABLE;
    }

    /**
     * Runs task off the main thread. When it has not finished after timeoutMillis, it is cancelled
     * and onTimeout (if any) runs on handler.
     */
    public Future submit(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future future = background.submit(task);
        if (onTimeout != null) {
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, (long) (timeoutMillis * 0.95));
        }
        return future;
    }

    /** Answers with the catalogue entries named in params; an unknown id is left out. */
    public void queryProductDetailsAsync(j1.r_2 params, j1.n_2 listener) {
        if (!isReady()) {
            listener.a(connectionResult(), new ArrayList());
            return;
        }
        // Answered from CATALOGUE before this method returns; the library asks the store's billing
        // service in the background instead.
        ArrayList<Product> found = new ArrayList<>();
        for (Object item : params.products) {
            ak query = (ak) item;
            for (Product product : CATALOGUE) {
                if (product.productId.equals(query.G) && product.productType.equals(query.H)) {
                    found.add(product);
                }
            }
        }
        listener.a(BillingResponses.OK, found);
    }

    /** Answers with the owned purchases of the type in params.G ("inapp" or "subs"). */
    public void queryPurchasesAsync(H0.a_2 params, j1.o_2 listener) {
        if (!isReady()) {
            listener.b(connectionResult(), new ArrayList());
            return;
        }
        // Read from OWNED rather than from the store as the library does, so only purchases added
        // by testOwn appear.
        ArrayList<Purchase> owned = new ArrayList<>();
        synchronized (OWNED) {
            for (Purchase purchase : OWNED) {
                if (purchase.c.optString("type").equals(params.G)) {
                    owned.add(purchase);
                }
            }
        }
        listener.b(BillingResponses.OK, owned);
    }

    /** The registered PurchasesUpdatedListener. */
    public static final class ListenerHolder {
        public final j1.p_2 listener;

        ListenerHolder(j1.p_2 listener) {
            this.listener = listener;
        }
    }
}
