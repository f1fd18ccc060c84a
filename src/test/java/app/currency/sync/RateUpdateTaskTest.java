/*
 * Drives a rate refresh on a real ConverterViewModel against a local rates server. It checks what
 * the refresh leaves behind: the last-update time, the loading and error live data, and the stored
 * rates. Setup fixes the default locale to US, starts a test WorkManager and runs the first-run
 * task. Teardown restores the locale and stops the server.
 */
package app.currency.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.testing.WorkManagerTestInitHelper;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.calc.PreferenceStore;
import sk.zallarix.converter.R;
import sk.zallarix.converter.RatesTestSupport;

/** Refresh: RateUpdateTask, which the refresh button and stale rates launch, on the converter's view model. */
@RunWith(RobolectricTestRunner.class)
public class RateUpdateTaskTest {
    private HttpServer server;
    private Locale locale;
    private Application app;
    private ConverterViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        // The default locale is global to the JVM, so it is saved here and restored in tearDown to
        // keep it from leaking into later tests.
        locale = Locale.getDefault();
        // Set before the first run, so the converter's base becomes the dollar that the rate query
        // below asks for.
        Locale.setDefault(Locale.US);
        server = RatesTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // a successful refresh may enqueue the all-rates work
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        viewModel = new ConverterViewModel(app);
        // the first run (ErrorDisplayTask) sets the currencies up
        RatesTestSupport.await((scope, c) -> new ErrorDisplayTask(viewModel).invoke(c));
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        RatesTestSupport.tearDown(server);
    }

    private void refresh() throws Exception {
        RatesTestSupport.await((scope, c) -> new RateUpdateTask(viewModel).invoke(c));
        // the loading indicator stays on for at least 500 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void refreshStoresRatesAndTheLastUpdate() throws Exception {
        // Taken before the refresh, so a stored time at or after it proves this refresh wrote it.
        long before = System.currentTimeMillis();
        refresh();
        assertTrue(PreferenceStore.readLong("last_rate_update") >= before);
        assertEquals(Boolean.FALSE, viewModel.loadingLiveData.getValue());
        assertNull(viewModel.errorLiveData.getValue());
        // With the dollar as base and the euro as quote, exactly one rate row must exist.
        assertEquals(1, RatesTestSupport.<java.util.List<?>>await((scope, c) ->
                viewModel.currencyRepository.getRateDao().queryRatesByBase("USD", java.util.List.of("EUR"))).size());
    }

    @Test
    public void refreshWithTheServerDownShowsTheConnectionMessage() throws Exception {
        // A delay of 0 closes the server at once, so the refresh's request fails to connect.
        server.stop(0);
        refresh();
        assertEquals(app.getString(R.string.error_aggregated_provider), viewModel.errorLiveData.getValue());
        assertEquals(Boolean.FALSE, viewModel.loadingLiveData.getValue());
        // A failed refresh must not record an update time.
        assertEquals(0, PreferenceStore.readLong("last_rate_update"));
    }
}
