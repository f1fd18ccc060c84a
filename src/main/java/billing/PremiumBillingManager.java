/*
 * Tracks whether the user owns one of three premium products through the Play Billing client.
 * connect starts the client, and a successful setup leads onSetupFinished to load product details
 * for the lifetime and subscription products, clear the stored premium_purchased flag and query
 * owned purchases. Each returned purchase goes through verifyPurchase. That method checks the
 * signature, acknowledges the purchase if needed and, when the purchase carries one of the three
 * product ids, stores it, commits the flag and posts TRUE to the app's purchase result. Product
 * lists and the purchase are filled in by asynchronous callbacks, so they may be empty or null
 * until those arrive.
 */
package billing;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import app.calc.PreferenceStore;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.ak;
import com.google.android.gms.internal.play_billing.s_2;

import h.V_2;

import j1.p_2;
import j1.r_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import n.k_2;

import playbilling.BillingClientCore;
import playbilling.BillingLog;
import playbilling.BillingResponse;
import playbilling.BillingResponses;
import playbilling.PendingPurchasesSettings;
import playbilling.Product;

import org.json.JSONObject;

import sk.zallarix.converter.AndroidApp;

import util.ViewFinder;

import checks.Checks;

/**
 * Handles Google Play Billing for "remove_ads", "converter_premium_lifetime" and "converter_premium".
 *
 * A purchase only marks premium after its signature check passes; a purchase that is not yet
 * acknowledged gets acknowledged before that.
 */
public final class PremiumBillingManager implements j1.b_2, p_2 {
    /**
     * Created once in the constructor with this manager as a listener; every query and
     * acknowledgement here goes through it.
     */
    public final BillingClientCore billingClient;

    /**
     * One-time product details, replaced by the queryLifetimeProducts callback on success; while
     * the list is empty, each successful setup queries again.
     */
    public List lifetimeProducts;

    /**
     * Subscription product details, replaced by the querySubscriptionProducts callback on success;
     * while the list is empty, each successful setup queries again.
     */
    public List subscriptionProducts;

    /**
     * Last purchase that passed verification and matched a premium product id; it stays null until
     * then and nothing here clears it.
     */
    public Purchase premiumPurchase;

    /**
     * Pending purchases are enabled for one-time products only, and the client gets this manager
     * as its listener.
     */
    public PremiumBillingManager(Context context) {
        Checks.checkNotNullParameter("context", context);
        PendingPurchasesSettings params = new PendingPurchasesSettings();
        params.oneTimeEnabled = true;
        params.subscriptionsEnabled = false;
        this.billingClient = new BillingClientCore(params, context, this);
        this.lifetimeProducts = new ArrayList<>();
        this.subscriptionProducts = new ArrayList<>();
    }

    /**
     * Searches subscription products first, then one-time ones, and returns the first whose
     * productId equals productId, or null when none does or both lists are empty.
     */
    public final Product findProduct(String productId) {
        Iterator iterator = H4.Collections2.plus((Iterable) subscriptionProducts, (Collection) lifetimeProducts).iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (Checks.areEqual(((Product) obj).productId, productId)) {
                return (Product) obj;
            }
        }
        return null;
    }

    public final void verifyPurchase(Purchase purchase) {
        // purchaseState 4 is skipped
        if (purchase.c.optInt("purchaseState", 1) == 4) {
            return;
        }
        String originalJson = purchase.a;
        Checks.checkNotNullExpressionValue("getOriginalJson(...)", originalJson);
        // A purchase without its JSON or signature is logged and ignored, so it never sets
        // premium.
        if (TextUtils.isEmpty(originalJson) || TextUtils.isEmpty(purchase.b)) {
            Log.w("BillingSecurity", "Purchase verification failed: missing data.");
            return;
        }
        String signature = purchase.b;
        try {
            // A false result or an IOException from the signature check ends verification before
            // any acknowledgement or premium marking.
            if (!ViewFinder.verifySignature(ViewFinder.getPublicKey(), originalJson, signature)) {
                return;
            }
        } catch (IOException exception) {
            exception.printStackTrace();
            return;
        }
        JSONObject json = purchase.c;
        // A missing acknowledged key counts as acknowledged, so only an explicit false starts
        // acknowledgement; the token is read from token, falling back to purchaseToken.
        if (!json.optBoolean("acknowledged", true)) {
            String token = json.optString("token", json.optString("purchaseToken"));
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            H0.a_2 ackParams = new H0.a_2();
            ackParams.G = token;
            X3.a_2 ackListener = new X3.a_2(12);
            BillingClientCore client = billingClient;
            // Each failure branch logs a response and passes it to the listener call; none of them
            // stops the premium marking below, which runs whatever the acknowledgement outcome is.
            if (!client.isReady()) {
                BillingResponse result = BillingResponses.SERVICE_DISCONNECTED;
                client.log(BillingLog.event(2, 3, result));
                X3.a_2.b(result);
            } else if (TextUtils.isEmpty(ackParams.G)) {
                s_2.e("BillingClient", "Please provide a valid purchase token.");
                BillingResponse result = BillingResponses.INVALID_PURCHASE_TOKEN;
                client.log(BillingLog.event(26, 3, result));
                X3.a_2.b(result);
            } else if (!client.apiV9Supported) {
                BillingResponse result = BillingResponses.ACKNOWLEDGE_UNSUPPORTED;
                client.log(BillingLog.event(27, 3, result));
                X3.a_2.b(result);
            } else if (client.submit(new j1.s_2(client, ackParams, ackListener, 3), 30000L, new k_2(client, ackListener, 15), client.executor) == null) {
                BillingResponse result = client.connectionResult();
                client.log(BillingLog.event(25, 3, result));
                X3.a_2.b(result);
            }
        }
        // Only the first product id of the purchase that is in this list matters; for ids [other,
        // converter_premium] the loop stops at the second one and premium is marked.
        List products = CollectionsKt.listOf(new String[]{"remove_ads", "converter_premium_lifetime", "converter_premium"});
        Iterator iterator = purchase.a().iterator();
        Object matched = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (products.contains((String) next)) {
                matched = next;
                break;
            }
        }
        if (matched != null) {
            premiumPurchase = purchase;
            SharedPreferences sharedPreferences = PreferenceStore.prefs;
            // commit writes synchronously, so the flag is stored before the purchase result is
            // posted.
            PreferenceStore.editor.putBoolean("premium_purchased", true).commit();
            AndroidApp app = AndroidApp.instance;
            AndroidApp.getApp().purchaseResult.postValue(Boolean.TRUE);
        }
    }

    public final void onSetupFinished(BillingResponse result) {
        Checks.checkNotNullParameter("result", result);
        // Any nonzero response code leaves the products, the flag and the purchases untouched.
        if (result.responseCode == 0) {
            queryLifetimeProducts();
            querySubscriptionProducts();
            SharedPreferences sharedPreferences = PreferenceStore.prefs;
            // The flag is cleared before purchases are queried, so it ends up true only if a later
            // query returns a verified premium purchase.
            PreferenceStore.editor.putBoolean("premium_purchased", false).commit();
            queryPurchases();
        }
    }

    /** Connects to the store; onSetupFinished follows, at once or when the service is bound. */
    public final void connect() {
        billingClient.startConnection(this);
    }

    /** Asks the store for owned one-time products and subscriptions; each owned one is verified. */
    public final void queryPurchases() {
        H0.a_2 params = new H0.a_2();
        params.G = "inapp";
        billingClient.queryPurchasesAsync(params, new PurchaseCallback(this, 2));
        // The subscription query gets its own params object because each request carries its own
        // product type.
        params = new H0.a_2();
        params.G = "subs";
        billingClient.queryPurchasesAsync(params, new PurchaseCallback(this, 3));
    }

    public final void d(BillingResponse result, List list) {
        Checks.checkNotNullParameter("result", result);
        if (result.responseCode == 0) {
            // A null list or a nonzero result.responseCode verifies nothing.
            if (list != null) {
                for (Purchase purchase : (List<Purchase>) list) {
                    verifyPurchase(purchase);
                }
            }
        }
    }

    public final void queryLifetimeProducts() {
        // Skips the query once details are loaded; a failed query leaves the list empty, so the
        // next successful setup tries again.
        if (!lifetimeProducts.isEmpty()) return;

        ak product = new ak();
        product.G = "converter_premium_lifetime";
        product.H = "inapp";
        List productList = CollectionsKt.listOf(product.a());
        V_2 paramsBuilder = new V_2();
        paramsBuilder.x(productList);
        r_2 params = new r_2(paramsBuilder);

        // PurchaseCallback type 0 writes the returned details into lifetimeProducts.
        billingClient.queryProductDetailsAsync(params, new PurchaseCallback(this, 0));
    }

    public final void querySubscriptionProducts() {
        if (!subscriptionProducts.isEmpty()) return;

        ak product = new ak();
        product.G = "converter_premium";
        product.H = "subs";
        List queryParams = CollectionsKt.listOf(product.a());
        V_2 paramsBuilder = new V_2();
        paramsBuilder.x(queryParams);
        r_2 params = new r_2(paramsBuilder);

        // PurchaseCallback type 1 writes the returned details into subscriptionProducts.
        billingClient.queryProductDetailsAsync(params, new PurchaseCallback(this, 1));
    }
}
