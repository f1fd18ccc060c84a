/*
 * Starts the converter with the review counter at 10, opens the favourites sheet and saves a
 * favourite. Opening the sheet must leave review data on the main activity. Saving must clear that
 * data and the billing client and raise the counter to 11. A local rates server runs around the
 * test.
 */
package app.ui.clipboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.calc.PreferenceStore;
import sk.zallarix.converter.RatesTestSupport;
import sk.zallarix.converter.ui.activities.MainActivity;
import sk.zallarix.converter.ui.activities.SettingsActivityTest;

/** On the 10th use the favourites sheet asks for a review, and saving a favourite runs the review flow to its end. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesSheetFragmentReviewTest {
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
    public void tenthUseRequestsAReviewAndSavingCompletesIt() throws Exception {
        PreferenceStore.editor.putInt("in_app_review_counter", 10).commit();
        MainActivity main = SettingsActivityTest.startConverter();

        main.getBinding().keyButton16.performClick();
        // A one-element array lets the lambda below hand out the sheet it finds, since a captured
        // local must be effectively final.
        FavoritesSheetFragment[] sheet = new FavoritesSheetFragment[1];
        // Idles until the sheet exists, its view is bound and its save button is visible with a
        // click listener attached, so the click below reaches real code.
        RatesTestSupport.idleUntil(() -> {
            sheet[0] = (FavoritesSheetFragment) main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof FavoritesSheetFragment).findFirst().orElse(null);
            return sheet[0] != null && sheet[0].binding != null && sheet[0].binding.buttonSave.getVisibility() == View.VISIBLE
                    && sheet[0].binding.buttonSave.hasOnClickListeners();
        });
        assertNotNull("the review info is kept for the next action", main.purchaseResult);

        sheet[0].binding.buttonSave.performClick();
        // Both fields are read only after the work queued by the save click has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the review flow completed", main.purchaseResult);
        assertNull(main.billingClient);
        // The 10 stored before the test plus this one use gives 11.
        assertEquals(11, PreferenceStore.prefs.getInt("in_app_review_counter", 0));
    }
}
