/*
 * Runs one long scenario on CurrenciesActivity after filling the currency table from the HTTP
 * server that RatesTestSupport starts and stops around each test. The test waits for the adapter's
 * list, lays out the RecyclerView so that rows can be clicked and dragged, and reads the displayed
 * order back through symbols. It then walks through a refused premium tap, a type filter, a
 * search, the back gesture, two drag reorders and the final back that returns RESULT_OK. Later
 * steps depend on the state that earlier steps leave behind.
 */
package sk.zallarix.converter.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.rates2.CurrencyRepository;
import app.ui.clipboard.PremiumTypeDialogFragment;
import models.CurrencyItem;
import sk.zallarix.converter.R;
import sk.zallarix.converter.RatesTestSupport;
import sk.zallarix.converter.db.ConverterDatabase;

/** The old-version currency list, opened by an explicit Intent after a first run. */
@RunWith(RobolectricTestRunner.class)
public class CurrenciesActivityTest {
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
    public void listsFiltersSearchesSavesAnOrderAndFinishes() throws Exception {
        CurrencyRepository repository = new CurrencyRepository(ConverterDatabase.getInstance(RuntimeEnvironment.getApplication()));
        // The repository fills the database from the server inside RatesTestSupport.await. A null
        // result is taken to mean initCurrencies finished without an exception.
        assertNull(RatesTestSupport.<Exception>await((scope, c) -> repository.initCurrencies(c)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CurrenciesActivity.class);
        CurrenciesActivity activity = Robolectric.buildActivity(CurrenciesActivity.class, intent).setup().get();
        // The adapter's list is submitted asynchronously, so the test polls until all 19
        // currencies are there instead of asserting right after setup.
        RatesTestSupport.assertEventually(() -> symbols(activity).size() == 19);
        assertEquals(List.of("USD", "EUR"), symbols(activity).subList(0, 2));
        assertEquals("2/5 selected", activity.getBinding().count.getText().toString());
        RecyclerView list = activity.getBinding().recyclerView;
        // Robolectric does not lay views out on its own. Without this measure and layout pass,
        // findViewHolderForAdapterPosition returns null and the clicks below have no view to act
        // on.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);

        // Without premium a tapped crypto currency is refused with the premium offer, as in the converter's picker.
        list.findViewHolderForAdapterPosition(symbols(activity).indexOf("BTC")).itemView.performClick();
        // The dialog is committed through the fragment manager, so it exists only after the main
        // looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        // The premium offer is the only fragment on this screen, so index 0 is the dialog.
        PremiumTypeDialogFragment offer = (PremiumTypeDialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(2, offer.requireArguments().getInt("type"));
        offer.dismiss();
        // The selection count is unchanged, which shows the refused tap did not select BTC.
        assertEquals("2/5 selected", activity.getBinding().count.getText().toString());

        activity.getBinding().chipGroup.check(R.id.chip_metals);
        // The metals chip narrows the list to XAU and XAG, in that order.
        RatesTestSupport.assertEventually(() -> symbols(activity).equals(List.of("XAU", "XAG")));
        // No chip checked lists every type again.
        activity.getBinding().chipGroup.clearCheck();
        // Because the chip was cleared first, the search runs over every type. It matches "yen"
        // against the currency names, leaving JPY alone.
        activity.getSearchView().setQuery("yen", false);
        RatesTestSupport.assertEventually(() -> symbols(activity).equals(List.of("JPY")));

        // Back with a query clears it and stays.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("", activity.getSearchView().getQuery().toString());
        assertFalse(activity.isFinishing());
        // Clearing the query brings the full 19-row list back.
        RatesTestSupport.assertEventually(() -> symbols(activity).size() == 19);

        // A drag of USD's handle to below EUR saves that order, which the list reads back.
        dragFirstRowDown(list);
        RatesTestSupport.assertEventually(() -> symbols(activity).subList(0, 2).equals(List.of("EUR", "USD")));
        // A second drag starts from the list as it then stands: with GBP tapped in below them, EUR goes below USD.
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(symbols(activity).indexOf("GBP")).itemView.performClick();
        RatesTestSupport.assertEventually(() -> symbols(activity).subList(0, 3).equals(List.of("EUR", "USD", "GBP")));
        dragFirstRowDown(list);
        RatesTestSupport.assertEventually(() -> symbols(activity).subList(0, 3).equals(List.of("USD", "EUR", "GBP")));

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        // Finishing through back sets RESULT_OK, so the caller knows to reload its currencies.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * Drags the first row's handle one row down: the touch on the handle starts the drag, the first
     * move hands the gesture to it, and each frame lays the list out before the next move.
     */
    private static void dragFirstRowDown(RecyclerView list) {
        list.layout(0, 0, 480, 2000);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The touch lands 20 px in from the row's right edge, where the drag handle sits, at the
        // row's vertical middle.
        float x = first.getRight() - 20, y = first.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int action : new int[] {MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Each move targets 1.25 row heights below the start. For example, with 100 px rows
            // the finger goes from 50 to 175, past the middle of the second row (100 to 200),
            // which is enough for the swap. The up event at the same point ends the drag.
            list.dispatchTouchEvent(MotionEvent.obtain(0, 1, action, x, y + 1.25f * first.getHeight(), 0));
            // 500 ms of looper time per event lets the drag animation and the relayout finish
            // before the next event is dispatched.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    private static List<String> symbols(CurrenciesActivity activity) {
        List<String> symbols = new ArrayList<>();
        // The symbols come from the adapter's current list in display order, so they reflect what
        // the user sees rather than the database order.
        for (CurrencyItem item : activity.currenciesAdapter.getCurrentList()) {
            symbols.add(item.symbol);
        }
        return symbols;
    }
}
