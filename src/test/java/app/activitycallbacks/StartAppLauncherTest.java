/*
 * Launches the start screen five times over a network that reports internet access. Each time it
 * checks the hand-off to the main screen, the launch counter, and whether an app-open ad load was
 * attempted. An attempt shows up as the application's held object being cleared, so each launch
 * installs a fresh one first. After the loop it checks that consent info was refreshed.
 */
package app.activitycallbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import com.google.android.gms.internal.ads.d6;
import consent.ConsentComponents;
import consent.ConsentInfo;
import consent.LazyProvider;
import sk.zallarix.converter.AndroidApp;
import sk.zallarix.converter.ui.activities.MainActivity;
import sk.zallarix.converter.ui.activities.StartAppActivity;
import sk.zallarix.converter.ui.activities.StartAppActivityTest;

/** On start consent is not required, the ads SDK starts, and the app-open ad is asked for on starts 1, 5, 9... */
@RunWith(RobolectricTestRunner.class)
public class StartAppLauncherTest {
    @Before
    public void onlineWithEmptyPreferences() {
        // Clearing preferences makes the launch counter start from nothing, so the first start
        // stores 1.
        PreferenceStore.editor.clear().commit();
        // Robolectric's default network lacks the internet capability that the ad branch asks for.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /**
     * Fails unless the start screen launches the main screen and finishes itself. Callers read the
     * shared application state afterwards.
     */
    private static StartAppActivity start() throws Exception {
        StartAppActivity start = Robolectric.buildActivity(StartAppActivity.class).setup().get();
        Intent next = StartAppActivityTest.awaitNextActivity(start);
        assertNotNull("StartAppActivity moves on", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
        return start;
    }

    @Test
    public void appOpenAdIsAskedForOnTheFirstOfEveryFourStarts() throws Exception {
        AndroidApp app = AndroidApp.getApp();
        // Worked check: launch % 4 == 1 holds for launches 1 and 5. Those launches must clear the
        // held object, while launches 2, 3 and 4 must keep it.
        for (int launch = 1; launch <= 5; launch++) {
            // A held ad that a load attempt drops (the stand-in reports no fill) and a direct start keeps.
            d6 held = new d6() {
                @Override
                public void b(Activity activity) {
                }
            };
            // A new object each launch means a clear seen on one launch cannot carry over to the
            // next.
            app.nativeAdOptions = held;
            start();
            assertEquals("start " + launch + " asks for an ad", launch % 4 == 1, app.nativeAdOptions == null);
            // The default -1 fails on an unwritten counter. The counter accumulates across the
            // loop within this one test, so it must equal the launch number.
            assertEquals(launch, PreferenceStore.prefs.getInt("app_open_ad_show_counter", -1));
        }
        // Reaches the consent info through the application's consent components and checks that
        // the start flow asked for an update.
        ConsentInfo consent = (ConsentInfo) ((LazyProvider) ConsentComponents.from(RuntimeEnvironment.getApplication()).consentInfoProvider).get();
        assertTrue("consent was asked for", consent.isConsentInfoUpdateCalled());
    }
}
