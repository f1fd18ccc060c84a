/*
 * Drives PremiumActivity under Robolectric against the billing client that StoreStandIn installs
 * on the app. The first test connects billing as the start screen would and idles the main looper
 * so the store's replies arrive. It then checks the offered plans, their prices and trial badges,
 * and that a purchase the store does not pay leaves both the app's premium flag and the stored
 * preference off. The second test builds the screen with no store connected and expects its
 * no-products message.
 */
package sk.zallarix.converter.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.calc.PreferenceStore;
import billing.StoreStandIn;
import databinding.PremiumBinding;
import playbilling.BillingClientCore;
import sk.zallarix.converter.AndroidApp;

/** The premium screen shows the store's products; buying unpaid leaves premium locked. */
@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {
    @After
    public void ownNothing() {
        // BillingClientCore keeps its state across tests, so it is reset after each one; otherwise
        // a connection made in one test would reach the test that expects no store.
        BillingClientCore.testReset();
    }

    @Test
    public void listsBothProductsAndAnUnpaidPurchaseLeavesPremiumLocked() {
        AndroidApp app = AndroidApp.getApp();
        StoreStandIn.install(app);
        // As StartAppActivity does on start.
        app.billingManager.connect();
        // Runs the connection's posted callbacks so the products are known before the activity is
        // built.
        shadowOf(Looper.getMainLooper()).idle();

        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class,
                new Intent(app, PremiumActivity.class).putExtra("type", 1)).setup().get();
        PremiumBinding binding = activity.getBinding();
        assertEquals(6, binding.typesLayout.getChildCount());
        assertEquals("$9.99", binding.lifetimeOption.price.getText().toString());
        assertEquals("$1.99", binding.monthOption.price.getText().toString());
        assertEquals("$14.99", binding.yearOption.price.getText().toString());
        // only the yearly plan has a free phase, and its badge says so
        assertEquals(View.VISIBLE, binding.yearOption.trial.getVisibility());
        assertEquals("Free trial", binding.yearOption.trial.getText().toString());
        assertEquals(View.GONE, binding.monthOption.trial.getVisibility());

        binding.buttonPurchase.performClick();
        // The purchase outcome arrives through the main looper; only after idling are the flags
        // checked below final.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.premiumUnlocked);
        assertFalse(PreferenceStore.readBoolean("premium_purchased"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutTheStoreTheScreenSaysThereAreNoProducts() {
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // The expected text is read from resources by its numeric id, so the check follows
        // whatever translation is active.
        assertEquals(activity.getString(2131951704), activity.getBinding().message.getText().toString());
    }
}
