/*
 * Runs CurrencyRatesWorker directly with TestListenableWorkerBuilder, picking its job through the
 * "type" input, against the local rate server that setUp starts. It then reads rates back through
 * CurrencyRepository's DAOs. The selected-rates job stores the base's rates and posts a
 * notification whose action opens settings. The all-rates job stores every pair, keeps the
 * previous rate, records a timestamp in preferences, and fails when the server is down.
 * scheduleRatesUpdateIfStale is checked on both sides of its 15-minute threshold. The default
 * locale is pinned to US for the notification's number text and restored in tearDown.
 */
package sk.zallarix.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.sun.net.httpserver.HttpServer;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.RateEntity;
import app.calc.PreferenceStore;
import app.rates2.CurrencyRepository;
import sk.zallarix.converter.db.ConverterDatabase;
import sk.zallarix.converter.ui.activities.SettingsActivity;

/** CurrencyRatesWorker's two kinds of work against the stand-in rate server. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyRatesWorkerTest {
    private HttpServer server;
    private Locale locale;
    private Context context;
    private CurrencyRepository repository;

    @Before
    public void setUp() throws Exception {
        // Saved before the change, so tearDown can restore it for later tests in the same JVM.
        locale = Locale.getDefault();
        Locale.setDefault(Locale.US);
        server = RatesTestSupport.startServer();
        context = RuntimeEnvironment.getApplication();
        repository = new CurrencyRepository(ConverterDatabase.getInstance(context));
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        RatesTestSupport.tearDown(server);
    }

    /**
     * startWork returns a future, and get() blocks until the worker finishes. The type string
     * picks which job it runs.
     */
    private ListenableWorker.Result runWorker(String type) throws Exception {
        return TestListenableWorkerBuilder.from(context, CurrencyRatesWorker.class)
                .setInputData(new Data.Builder().putString("type", type).build())
                .build().startWork().get();
    }

    @Test
    public void selectedRatesWorkStoresRatesAndPostsTheBasesRatesWithASettingsAction() throws Exception {
        // first run: USD base, EUR beside it, no rates yet
        RatesTestSupport.<Exception>await((scope, c) -> repository.initCurrencies(c));

        assertEquals(ListenableWorker.Result.success(), runWorker("update_selected_rates_work"));

        List<RateEntity> rates = RatesTestSupport.await(
                (scope, c) -> repository.getRateDao().queryRatesByBase("USD", List.of("EUR")));
        // The only USD-to-EUR row, written by the worker.
        assertEquals(1, rates.size());
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals(context.getString(R.string.daily_reminder), notification.extras.getString(Notification.EXTRA_TITLE));
        String line = String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        // The text has the form "1 USD = <rate> EUR". Because the rate depends on the server, only
        // the two ends are checked.
        assertTrue(line, line.startsWith("1 USD = ") && line.endsWith(" EUR"));

        // Its Settings action, sent as Android sends it, closes it and opens the settings.
        notification.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("action_manage_notifications", false));
    }

    @Test
    public void allRatesWorkStoresEveryPairKeepingThePreviousRate() throws Exception {
        // Seeds USD to EUR at 2.0 with lastUpdate 1. After the run, that 2.0 must have moved into
        // previousRate.
        RateEntity old = new RateEntity(0, "USD", "EUR", 2.0, 2.0, 1L);
        RatesTestSupport.await((scope, c) -> {
            repository.getRateDao().syncRates(List.of(old), List.of());
            return null;
        });
        // Taken before the run, so any timestamp the run writes is at least this value.
        long before = System.currentTimeMillis();

        assertEquals(ListenableWorker.Result.success(), runWorker("update_all_rates_work"));

        RateEntity usdEur = RatesTestSupport.<List<RateEntity>>await(
                (scope, c) -> repository.getRateDao().queryRatesByBase("USD", List.of("EUR"))).get(0);
        // The 0.5 to 1.5 window accepts the server's rate and also proves the old 2.0 was
        // replaced.
        assertTrue(String.valueOf(usdEur.rate), usdEur.rate > 0.5 && usdEur.rate < 1.5);
        assertEquals(2.0, usdEur.previousRate, 0);
        assertTrue(usdEur.lastUpdate >= before);
        List<RateEntity> gbpFromEur = RatesTestSupport.await(
                (scope, c) -> repository.getRateDao().queryRatesByBase("EUR", List.of("GBP")));
        assertEquals(1, gbpFromEur.size());
        // A pair with no earlier row gets previousRate equal to its new rate.
        assertEquals(gbpFromEur.get(0).rate, gbpFromEur.get(0).previousRate, 0);
        assertTrue(PreferenceStore.readLong("all_rates_last_update") >= before);
    }

    @Test
    public void allRatesWorkFailsWithTheServerDown() throws Exception {
        // With the server stopped, the fetch fails, the worker returns failure(), and it writes no
        // timestamp.
        server.stop(0);
        assertEquals(ListenableWorker.Result.failure(), runWorker("update_all_rates_work"));
        // startServer cleared the preferences, so 0 shows the failed run wrote nothing.
        assertEquals(0, PreferenceStore.readLong("all_rates_last_update"));
    }

    @Test
    public void allRatesWorkIsEnqueuedOnlyWhenTheLastOneIsOlderThan15Minutes() throws Exception {
        // Only this test enqueues through WorkManager; the others call the worker directly.
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        WorkManager workManager = WorkManager.getInstance(context);
        // At 14 minutes old the last update is under the 15-minute limit, so nothing is enqueued.
        // At 16 minutes it is over, and exactly one unique work item is enqueued.
        PreferenceStore.writeLong("all_rates_last_update", System.currentTimeMillis() - 14 * 60 * 1000);
        CurrencyRepository.Companion.scheduleRatesUpdateIfStale();
        assertTrue(workManager.getWorkInfosForUniqueWork("update_all_rates_work").get().isEmpty());

        PreferenceStore.writeLong("all_rates_last_update", System.currentTimeMillis() - 16 * 60 * 1000);
        CurrencyRepository.Companion.scheduleRatesUpdateIfStale();
        List<WorkInfo> work = workManager.getWorkInfosForUniqueWork("update_all_rates_work").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }
}
