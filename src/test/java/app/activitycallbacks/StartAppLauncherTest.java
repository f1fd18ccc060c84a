package app.activitycallbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.calc.PreferenceStore;
import consent.ConsentComponents;
import consent.ConsentInfo;
import consent.LazyProvider;
import sk.zallarix.converter.AndroidApp;
import sk.zallarix.converter.ui.activities.MainActivity;
import sk.zallarix.converter.ui.activities.StartAppActivity;
import sk.zallarix.converter.ui.activities.StartAppActivityTest;

/** S2 with X4/X5: consent is not required, the ads SDK starts, and the app-open ad comes on every 4th start. */
@RunWith(RobolectricTestRunner.class)
public class StartAppLauncherTest {
    @Before
    public void onlineWithEmptyPreferences() {
        PreferenceStore.editor.clear().commit();
        // Robolectric's default network lacks the internet capability that the ad branch asks for.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    private static StartAppActivity start() throws Exception {
        StartAppActivity start = Robolectric.buildActivity(StartAppActivity.class).setup().get();
        Intent next = StartAppActivityTest.awaitNextActivity(start);
        assertNotNull("StartAppActivity moves on", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
        return start;
    }

    @Test
    public void dueAppOpenAdFailsToLoadAndTheMainScreenOpens() throws Exception {
        start();
        ConsentInfo consent = (ConsentInfo) ((LazyProvider) ConsentComponents.from(RuntimeEnvironment.getApplication()).consentInfoProvider).get();
        assertTrue("consent was asked for", consent.isConsentInfoUpdateCalled());
        // counter 0 asks for an ad; the load branch leaves the counter for the next start
        assertFalse(PreferenceStore.prefs.contains("app_open_ad_show_counter"));
        assertNull("no app-open ad is held", AndroidApp.getApp().nativeAdOptions);
    }

    @Test
    public void startWithoutAppOpenAdAdvancesTheCounter() throws Exception {
        PreferenceStore.editor.putInt("app_open_ad_show_counter", 1).commit();
        start();
        assertEquals(2, PreferenceStore.prefs.getInt("app_open_ad_show_counter", -1));
    }
}
