/*
 * Tests the settings screen reached from the converter and supplies helpers that the favourites
 * tests reuse. The helpers start the converter against a local rates server, tap its settings key,
 * read the destination the navigation host shows, and idle until background work has posted back.
 * Robolectric does not start activities on its own, so each helper reads the recorded intent and
 * builds the next activity from it. The tests check that rows open Personalize, the premium
 * screen, a share chooser and the rating dialog, and that Up returns to the settings list.
 */
package sk.zallarix.converter.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.clipboard.RatingDialogFragment;
import sk.zallarix.converter.AndroidApp;
import sk.zallarix.converter.R;
import sk.zallarix.converter.RatesTestSupport;
import sk.zallarix.converter.ui.fragments.PersonalizeFragment;
import sk.zallarix.converter.ui.fragments.SettingsFragment;

/** The settings screen as the converter's settings key opens it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private HttpServer server;

    @Before
    public void startRatesServer() throws Exception {
        // Starts a fresh rates server for each test; the converter loads its currencies and rates
        // from it.
        server = RatesTestSupport.startServer();
    }

    @After
    public void stopRatesServer() {
        // Stops the server through RatesTestSupport after every test, whether it passed or failed.
        RatesTestSupport.tearDown(server);
    }

    /** Runs the main looper while background work (Room, the rate server) posts back to it. */
    public static void idle() throws InterruptedException {
        // Ten rounds of idling, each followed by a 50 ms sleep, give background threads about half
        // a second to finish and post their results; a single idle would return before work still
        // running elsewhere has posted anything.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Runs the main looper until a screen of the given class is shown and resumed: the favourites
     * screens hold back their entry until their list has loaded, and take no taps before.
     */
    public static <T extends Fragment> T idleUntilShown(SettingsActivity activity, Class<T> screen) throws InterruptedException {
        idle();
        // Checks the class and the lifecycle state together, since a destination becomes the
        // primary fragment before it reaches RESUMED.
        RatesTestSupport.idleUntil(() -> screen.isInstance(shown(activity))
                && shown(activity).getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED);
        // Lets the navigation's fragment transaction finish as well.
        idle();
        return screen.cast(shown(activity));
    }

    /** The converter after its first load of currencies and rates from the server. */
    public static MainActivity startConverter() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // resultsByItem fills only once the first load of currencies and rates has come back, so
        // waiting for it to be non-empty means that load is done.
        RatesTestSupport.idleUntil(() -> !main.resultsByItem.isEmpty());
        return main;
    }

    /** Taps the converter's settings key and starts the activity it asks for. */
    public static SettingsActivity openSettings(MainActivity main) throws InterruptedException {
        main.getBinding().keyButton12.performClick();
        // Robolectric records the intent rather than starting the activity; the test checks its
        // target and builds SettingsActivity from that same intent, extras included.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        idle();
        return settings;
    }

    /** The destination the settings graph shows now. */
    public static Fragment shown(SettingsActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment of the host's child manager is the destination now on
        // screen.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void settingsKeyOpensSettingsAndRowZeroOpensPersonalize() throws Exception {
        SettingsActivity activity = openSettings(startConverter());
        SettingsFragment settings = (SettingsFragment) shown(activity);
        assertEquals(activity.getString(R.string.settings), activity.getTitle().toString());

        ((View) settings.binding.termsOfServices).performClick();
        idle();
        assertTrue(shown(activity) instanceof PersonalizeFragment);
        assertEquals(activity.getString(R.string.personalize), activity.getTitle().toString());

        // Up goes back to the settings list.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(shown(activity) instanceof SettingsFragment);
    }

    @Test
    public void unpaidUserSeesPremiumLockedAndTheLogoOpensThePremiumScreen() throws Exception {
        // Built directly, without the converter, since only the settings list is needed here;
        // nothing has been bought, so premium stays off.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        SettingsFragment settings = (SettingsFragment) shown(activity);
        assertFalse(AndroidApp.getApp().premiumUnlocked);
        assertEquals(activity.getString(R.string.premium_title_default), ((android.widget.TextView) settings.binding.premiumTxt).getText().toString());

        ((View) settings.binding.logoContainer).performClick();
        // Only the intent is checked here; the premium screen itself is never built.
        assertEquals(PremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareRowOffersAChooserAndTheRatingRowShowsTheRatingDialog() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        SettingsFragment settings = (SettingsFragment) shown(activity);

        ((View) settings.binding.shareApp).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent under EXTRA_INTENT, and that inner intent
        // carries the HTML message.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.htmlTextMessage), share.getStringExtra(Intent.EXTRA_HTML_TEXT));

        ((View) settings.binding.privacyPolicy).performClick();
        idle();
        boolean rating = false;
        // The dialog is a fragment of the settings fragment's parent manager rather than a
        // navigation destination, so every fragment there is checked and any match sets the flag.
        for (Fragment fragment : settings.getParentFragmentManager().getFragments()) {
            rating |= fragment instanceof RatingDialogFragment;
        }
        assertTrue(rating);
    }
}
