/*
 * Opens the support screen from SettingsFragment's support row and checks the two intents its rows
 * start. The intents are read in call order from Robolectric's record of started activities. The
 * mail row must start a chooser that wraps a SENDTO to a bare mailto:, and the website row must
 * start a VIEW intent.
 */
package sk.zallarix.converter.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sk.zallarix.converter.ui.activities.SettingsActivity;
import sk.zallarix.converter.ui.activities.SettingsActivityTest;

/** The support rows send feedback and open the website. */
@RunWith(RobolectricTestRunner.class)
public class SupportFragmentLinksTest {
    @Test
    public void supportRowMailsFeedbackAndWebsiteRowOpensTheSite() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsActivityTest.idle();
        ((View) ((SettingsFragment) SettingsActivityTest.shown(activity)).binding.support).performClick();
        SettingsActivityTest.idle();
        SupportFragment support = (SupportFragment) SettingsActivityTest.shown(activity);

        ((View) support.binding.supportRow).performClick();
        // getNextStartedActivity takes the oldest recorded start, so this is the chooser, and the
        // next call returns the website intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The mail intent is the chooser's EXTRA_INTENT, not the started intent itself.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());

        ((View) support.binding.websiteRow).performClick();
        Intent website = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        // Compared with the text of the string resource with that id, so the test follows the
        // resource rather than a copy of its value.
        assertEquals(activity.getString(2131951923), website.getDataString());
    }
}
