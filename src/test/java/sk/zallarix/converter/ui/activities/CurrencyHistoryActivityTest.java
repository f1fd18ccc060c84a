/*
 * Checks CurrencyHistoryActivity and its picker against the HTTP server from RatesTestSupport,
 * which is started before and stopped after each test. openHistory builds the activity and waits
 * until the chart has data, so every test starts from a drawn chart. The tests cover point count,
 * caching after the server stops, the premium gate on the longest range, and a base chosen in
 * SelectHistoryCurrencyActivity. The chosen base travels to the chart through the shared
 * preferences.
 */
package sk.zallarix.converter.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.cache.CurrencyEntity;
import app.calc.PreferenceStore;
import app.currency.CurrencyHistory;
import app.settings.ServiceFactory;

import com.sun.net.httpserver.HttpServer;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sk.zallarix.converter.AndroidApp;
import sk.zallarix.converter.RatesTestSupport;
import sk.zallarix.converter.db.ConverterDatabase;

/** The rate-history chart and its currency picker, against the stand-in rate server. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyHistoryActivityTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = RatesTestSupport.startServer();
    }

    @After
    public void stopServer() {
        RatesTestSupport.tearDown(server);
    }

    private static CurrencyHistoryActivity openHistory() throws InterruptedException {
        CurrencyHistoryActivity activity = Robolectric.buildActivity(CurrencyHistoryActivity.class).setup().get();
        // Chart data arrives asynchronously after setup, so the helper polls until the data is
        // non-null.
        RatesTestSupport.assertEventually(() -> activity.getBinding().barChart.getData() != null);
        return activity;
    }

    @Test
    public void oneMonthUsdEurReachesTheChartOnePointADayAndIsCached() throws Exception {
        CurrencyHistory history = ServiceFactory.loadCurrencyHistory();
        assertEquals("USD", history.getBaseSymbol());
        assertEquals("EUR", history.getQuoteSymbol());
        // toDays truncates, and the +1 counts both ends of the range. For example, an end time 30
        // days after the start gives 31 daily points.
        long days = TimeUnit.MILLISECONDS.toDays(history.getEndMillis() - history.getStartMillis()) + 1;

        CurrencyHistoryActivity activity = openHistory();
        assertEquals(days, activity.getBinding().barChart.getData().series.values.size());
        assertEquals("USD", activity.getBinding().baseCurrency.getText().toString());

        // With the service gone, the same range still comes whole from the history table.
        server.stop(0);
        CurrencyHistoryActivity again = openHistory();
        assertEquals(days, again.getBinding().barChart.getData().series.values.size());
    }

    @Test
    public void fiveYearsWithoutPremiumOpensThePremiumDialog() throws Exception {
        // The test needs the default state without premium, or the range click would be accepted.
        assertFalse(AndroidApp.getApp().premiumUnlocked);
        CurrencyHistoryActivity activity = openHistory();
        // The range buttons' ids are the range codes; 5 is five years.
        activity.findViewById(5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A fragment appearing after the click is the premium dialog.
        assertFalse(activity.getSupportFragmentManager().getFragments().isEmpty());
        // The stored range still reads 2, which shows the refused five-year click did not save its
        // range.
        assertEquals(2, ServiceFactory.loadCurrencyHistory().getTimeRange());
    }

    @Test
    public void aNewBaseChosenInThePickerShowsItsHistory() throws Exception {
        // Room refuses the main thread, so the picker's list is seeded from another one.
        RatesTestSupport.await((scope, c) -> ConverterDatabase.getInstance(RuntimeEnvironment.getApplication()).currencyDao().replaceCurrenciesSmart(Arrays.asList(
                new CurrencyEntity(0, 0, 0, "USD", "US Dollar", false),
                new CurrencyEntity(0, 0, 0, "EUR", "Euro", false),
                new CurrencyEntity(0, 0, 0, "GBP", "Pound Sterling", false))));
        // With USD and EUR excluded, GBP is the only currency the picker can list.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), SelectHistoryCurrencyActivity.class)
                .putExtra("changing_currency", 0)
                .putExtra("exclude_currencies", new String[]{"USD", "EUR"});
        ActivityController<SelectHistoryCurrencyActivity> picker = Robolectric.buildActivity(SelectHistoryCurrencyActivity.class, pick).setup();
        RecyclerView list = picker.get().findViewById(sk.zallarix.converter.R.id.recycler_view);
        // The test waits for both an adapter count of 1 and a laid-out child, because
        // getChildAt(0) is null until the row has been laid out.
        RatesTestSupport.assertEventually(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        assertTrue(picker.get().isFinishing());
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(picker.get()).getResultCode());
        // The pick is saved under currency_history_1, and openHistory below reads the base
        // currency from there.
        assertTrue(PreferenceStore.prefs.getString("currency_history_1", "").contains("GBP"));

        CurrencyHistoryActivity activity = openHistory();
        assertEquals("GBP", activity.getBinding().baseCurrency.getText().toString());
        assertNotNull(activity.getBinding().barChart.getData());
        // The chart is drawn with points for the new base as well as the new label.
        assertFalse(activity.getBinding().barChart.getData().series.values.isEmpty());
    }
}
