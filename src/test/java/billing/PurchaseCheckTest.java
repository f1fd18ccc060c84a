/*
 * Connects the app's billing manager to the service that StoreStandIn registers, with the lifetime
 * product marked as owned. It checks that product details arrive while premium stays unset
 * everywhere the app records it: preferences, the manager's premiumPurchase, the purchaseResult
 * LiveData and adsRemoved. After each test, testReset clears the owned purchases so that later
 * tests own nothing.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.calc.PreferenceStore;
import playbilling.BillingClientCore;
import sk.zallarix.converter.AndroidApp;

/** The store's products reach the app, but no purchase passes the signature check: the app holds no licence key. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseCheckTest {
    @After
    public void ownNothing() {
        BillingClientCore.testReset();
    }

    @Test
    public void productsLoadButAnOwnedPurchaseLeavesPremiumLocked() {
        AndroidApp app = AndroidApp.getApp();
        StoreStandIn.install(app);
        // The purchase carries a signature string that the check rejects, so the purchase never
        // unlocks premium.
        BillingClientCore.testOwn("converter_premium_lifetime", "c2lnbmF0dXJl");
        app.billingManager.connect();
        // connect delivers its callbacks through the main looper, and idling runs them before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("$9.99", app.billingManager.findProduct("converter_premium_lifetime").oneTimeOffer().formattedPrice);
        assertEquals("subs", app.billingManager.findProduct("converter_premium").productType);
        assertFalse(PreferenceStore.readBoolean("premium_purchased"));
        assertNull(app.billingManager.premiumPurchase);
        // assertNotEquals(TRUE) accepts both null and false, so a LiveData that was never set also
        // passes.
        assertNotEquals(Boolean.TRUE, app.purchaseResult.getValue());
        assertFalse(app.adsRemoved);
    }
}
