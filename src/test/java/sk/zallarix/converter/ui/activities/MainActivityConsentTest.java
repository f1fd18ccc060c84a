/*
 * Opens MainActivity with the HTTP server from RatesTestSupport running. The first test checks
 * that a consent request goes out and that no form is shown. It reads the ConsentInfo held behind
 * the app's LazyProvider, nulls its requestParameters beforehand, and then inspects the field
 * after the looper has drained. The second test reuses SettingsActivityTest's converter start-up
 * and checks that the loaded rows yield a conversion pair.
 */
package sk.zallarix.converter.ui.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import consent.ConsentComponents;
import consent.ConsentInfo;
import consent.LazyProvider;
import sk.zallarix.converter.RatesTestSupport;

/** The main screen: the consent request needs no form, and the shown pair goes to analytics. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityConsentTest {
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
    public void mainScreenAsksForConsentAndNeedsNoForm() {
        // The provider is lazy, so get() yields the same ConsentInfo instance that the activity
        // will use.
        ConsentInfo consent = (ConsentInfo) ((LazyProvider) ConsentComponents.from(RuntimeEnvironment.getApplication()).consentInfoProvider).get();
        // Nulling the field first means a non-null value afterwards can only come from this
        // activity's request.
        consent.requestParameters = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The consent request is posted to the main thread, so the looper is drained before
        // requestParameters is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("loadConsentForm sent a consent request", consent.requestParameters);
        assertTrue("no form is waiting", main.getSupportFragmentManager().getFragments().isEmpty());
        // The keypad is shown, which means no form covers the converter.
        assertTrue(main.getBinding().keyButton16.isShown());
    }

    @Test
    public void loadedRowsGiveTheAnalyticsPair() throws Exception {
        // The shared helper returns a converter whose rows have already loaded.
        MainActivity main = SettingsActivityTest.startConverter();
        // CurrencyListHandler reports this pair to SelectionTracker.onPairSelected when it draws the rows
        assertNotNull(main.getConversionPair(true));
    }
}
