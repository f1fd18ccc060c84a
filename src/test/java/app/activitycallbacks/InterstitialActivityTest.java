/*
 * Runs the history screen against a local rates server, with the interstitial counter one short of
 * five. It checks that a banner without fill hides its container. After a back press it checks
 * that the counter was raised, no interstitial is held and the activity finishes.
 */
package app.activitycallbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.calc.PreferenceStore;
import sk.zallarix.converter.AndroidApp;
import sk.zallarix.converter.RatesTestSupport;
import sk.zallarix.converter.ui.activities.CurrencyHistoryActivity;

/** The history screen: the banner finds no fill and hides, the 5th finish goes without an interstitial. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialActivityTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = RatesTestSupport.startServer();
    }

    @After
    public void stopServer() {
        RatesTestSupport.tearDown(server);
    }

    @Test
    public void fifthFinishOfTheHistoryScreenFinishesWithoutAnAd() {
        // The counter starts at 4, so the single back press below is the fifth finish. commit
        // writes synchronously, so the value is stored before the activity is built.
        PreferenceStore.editor.putInt("interstitial_ad_show_counter", 4).commit();
        CurrencyHistoryActivity history = Robolectric.buildActivity(CurrencyHistoryActivity.class).setup().get();
        // Runs the work queued on the main thread so that the banner's visibility reflects its
        // finished load.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the banner found no fill", View.GONE, history.getBinding().bannerAdContainer.getVisibility());

        // Back goes through the dispatcher, so any registered back callback runs before the screen
        // finishes.
        history.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, PreferenceStore.prefs.getInt("interstitial_ad_show_counter", 0));
        assertNull("the interstitial found no fill", AndroidApp.getApp().rewardedAd);
        assertTrue(history.isFinishing());
    }
}
