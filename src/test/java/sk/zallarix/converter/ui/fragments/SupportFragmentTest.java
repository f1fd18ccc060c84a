/*
 * Checks under Robolectric that the settings and support screens show no ad space. The
 * SettingsFragment banner container, the SupportFragment native-ad layout and the ad-preferences
 * row must all be GONE. Unlike the other settings tests, it finds the current screen itself
 * through the NavHostFragment and moves on by clicking the support row and idling the main looper.
 */
package sk.zallarix.converter.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sk.zallarix.converter.R;
import sk.zallarix.converter.ui.activities.SettingsActivity;

/** Settings: the banner finds no fill and hides; support keeps its native-ad and ad-preferences rows hidden. */
@RunWith(RobolectricTestRunner.class)
public class SupportFragmentTest {
    /**
     * Returns the primary navigation fragment of nav_host_fragment's child manager, which
     * NavHostFragment points at the destination on screen. The cast throws if that container holds
     * another fragment type.
     */
    private static Fragment current(SettingsActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void settingsAndSupportShowNoAdSpace() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Drains the main looper so the banner's no-fill result has been applied before visibility
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment settings = (SettingsFragment) current(activity);
        assertEquals("the banner found no fill", View.GONE, settings.binding.bannerAdContainer.getVisibility());

        settings.binding.support.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = current(activity);
        // Checked with instanceof before the cast, so a wrong screen fails as an assertion instead
        // of a ClassCastException.
        assertTrue(shown instanceof SupportFragment);
        SupportFragment support = (SupportFragment) shown;
        assertEquals("no native ad", View.GONE, support.binding.nativeAdLayout.getVisibility());
        assertEquals("consent is not required", View.GONE, support.binding.adPreferences.getVisibility());
    }
}
