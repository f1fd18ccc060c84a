/*
 * Shows the rating dialog on a bare fragment activity, sets a star count and presses the rate
 * button, then inspects the started intent and the stored flag. A low rating must lock the dialog,
 * show the later button only after two seconds, and start an e-mail chooser without setting the
 * flag. A high rating sets the flag and opens the store page.
 */
package app.ui.clipboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.calc.PreferenceStore;

/** Fewer than 4 stars ask for feedback by e-mail, 4 or 5 open the store page and are remembered. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogFragmentTest {
    private static RatingDialogFragment rate(FragmentActivity activity, float stars) {
        RatingDialogFragment dialog = new RatingDialogFragment();
        // show commits its fragment transaction asynchronously, so the looper is idled before the
        // binding is touched.
        dialog.show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        ((RatingBar) dialog.binding.ratingBar).setRating(stars);
        return dialog;
    }

    @Test
    public void twoStarsWriteAnEmailFiveStarsOpenTheStore() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        RatingDialogFragment low = rate(activity, 2f);
        assertFalse(shadowOf(low.getDialog()).isCancelable());
        assertEquals(View.GONE, ((View) low.binding.buttonLater).getVisibility());
        // Two seconds of simulated time are allowed to pass, so the later button's delayed
        // appearance can be checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, ((View) low.binding.buttonLater).getVisibility());
        ((View) low.binding.buttonRateUs).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so the later call sees the store
        // intent rather than this chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SENDTO, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // A low rating still starts an intent but must not record the rate click.
        assertFalse(PreferenceStore.readBoolean("rate_us_clicked"));

        RatingDialogFragment high = rate(activity, 5f);
        ((View) high.binding.buttonRateUs).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferenceStore.readBoolean("rate_us_clicked"));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=sk.zallarix.converter", store.getDataString());
    }
}
