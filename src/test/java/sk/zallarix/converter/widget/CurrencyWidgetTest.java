/*
 * Exercises the widget code under Robolectric with the test WorkManager and the app's
 * ConverterDatabase. Each test places widget 5 through placeWidget, then drives one entry point: a
 * direct worker run, the list service's factory, or a broadcast to a provider. It then checks the
 * stored widget, the stored rates, or the unique work. setUp forces the US locale so formatted
 * amounts such as 2.5 use a dot, and it starts the server the worker fetches rates from. tearDown
 * restores both after each test. Database calls run inside RatesTestSupport.await, and its result
 * is returned before any assertion reads it.
 */
package sk.zallarix.converter.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.RateEntity;
import app.cache.WidgetCurrencyEntity;
import app.cache.WidgetEntity;
import app.converter.core.ConverterAppDelegate;
import app.currency.Widget;
import app.rates2.WidgetRepository;
import sk.zallarix.converter.R;
import sk.zallarix.converter.RatesTestSupport;
import sk.zallarix.converter.db.ConverterDatabase;

/** The widget providers' broadcasts, the widget worker and the list service, against the stand-in rate server. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyWidgetTest {
    /**
     * The id under which the widget is bound in the AppWidgetManager shadow, stored in the
     * database, and appended to the unique work names.
     */
    private static final int WIDGET_ID = 5;
    private HttpServer server;
    /**
     * The default locale saved before the test, restored in tearDown so the forced US locale does
     * not leak into later tests.
     */
    private Locale locale;
    private Context context;
    private WidgetRepository repository;

    @Before
    public void setUp() throws Exception {
        locale = Locale.getDefault();
        Locale.setDefault(Locale.US);
        server = RatesTestSupport.startServer();
        context = RuntimeEnvironment.getApplication();
        // Installs the test WorkManager before any code calls WorkManager.getInstance, so the
        // providers, ConverterAppDelegate and the work helper all share it.
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        // Built on the ConverterDatabase singleton, so rows written here are the ones the
        // providers, worker and service read.
        repository = new WidgetRepository(ConverterDatabase.getInstance(context));
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        RatesTestSupport.tearDown(server);
    }

    /** Places a widget of the given provider with USD as base and EUR beside it, amount 10. */
    private void placeWidget(Class<?> provider, int type) throws Exception {
        // Binds WIDGET_ID to the given provider in the AppWidgetManager shadow, so provider code
        // finds the widget as bound.
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(context, provider);
        shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(WIDGET_ID, info);
        RatesTestSupport.await((scope, c) -> {
            // The widget row and its two currencies are written inside one await, so both are
            // stored before any provider, worker or service runs. USD is flagged as base and EUR
            // is not, and the service test reads the rows in this order.
            repository.widgetDao.insert(new WidgetEntity(WIDGET_ID, 10, 60, type, 0));
            repository.ratesDao.insertSorted(WIDGET_ID, List.of(
                    new WidgetCurrencyEntity(0L, WIDGET_ID, "USD", 1, true),
                    new WidgetCurrencyEntity(0L, WIDGET_ID, "EUR", 2, false)));
            return null;
        });
    }

    /**
     * Loads the stored widget with its currencies. The delete test expects null once the widget is
     * gone.
     */
    private Widget stored() throws Exception {
        return RatesTestSupport.await((scope, c) -> repository.widgetDao.loadWidget(WIDGET_ID));
    }

    /**
     * get() blocks on the future for every WorkInfo under the unique name. An empty list means
     * nothing was ever enqueued under it.
     */
    private List<WorkInfo> work(String name) throws Exception {
        return WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get();
    }

    /** Delivers a broadcast to the manifest receivers and lets the provider's background job end. */
    private void broadcast(Intent intent) throws Exception {
        context.sendBroadcast(intent);
        // Ten rounds of idling the main looper and sleeping 100 ms give the provider's background
        // job about a second. A job that takes longer is not waited for, and its changes may be
        // missing when the assertions run.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    /**
     * Runs CurrencyWidgetWorker directly with the appWidgetId and type keys that placeWidget used.
     * It expects success, a lastUpdate no earlier than the start, and exactly one stored USD to
     * EUR rate.
     */
    @Test
    public void workerRefreshesTheWidgetsRatesFromTheServer() throws Exception {
        placeWidget(CurrencyWidgetFull.class, 1);
        // Taken before the run, so a lastUpdate at or after it in milliseconds proves the worker
        // wrote it.
        long before = System.currentTimeMillis();

        ListenableWorker.Result result = TestListenableWorkerBuilder.from(context, CurrencyWidgetWorker.class)
                .setInputData(new Data.Builder().putInt("appWidgetId", WIDGET_ID).putInt("type", 1).build())
                .build().startWork().get();

        assertEquals(ListenableWorker.Result.success(), result);
        assertTrue(stored().widget.lastUpdate >= before);
        // Asks for rates with base USD limited to EUR, the widget's only other currency, so a
        // count of 1 means the worker saved that pair.
        List<RateEntity> rates = RatesTestSupport.await((scope, c) -> ConverterDatabase.getInstance(context).favoriteCurrencyDao()
                .queryRatesByBase("USD", List.of("EUR")));
        assertEquals(1, rates.size());
    }

    /**
     * Stores a USD to EUR rate of 0.25, then reads the factory's first two rows. USD must show the
     * amount itself, 10, and EUR must show 10 × 0.25 = 2.5.
     */
    @Test
    public void serviceRowsShowTheAmountTimesEachRate() throws Exception {
        placeWidget(CurrencyWidgetBasic.class, 2);
        RateEntity usdEur = new RateEntity(0, "USD", "EUR", 0.25, 0.25, 1L);
        RatesTestSupport.await((scope, c) -> {
            // Writes the rate before the factory is built, so onDataSetChanged finds it.
            ConverterDatabase.getInstance(context).favoriteCurrencyDao().syncRates(List.of(usdEur), List.of());
            return null;
        });
        Intent intent = new Intent(context, CurrencyWidgetService.class).putExtra("appWidgetId", WIDGET_ID);
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.buildService(CurrencyWidgetService.class, intent)
                .create().get().onGetViewFactory(intent);

        // Calls onCreate, then onDataSetChanged, then getViewAt, the order a RemoteViewsService
        // host follows. The calls sit inside await because loading the rows reads the database.
        List<RemoteViews> rows = RatesTestSupport.await((scope, c) -> {
            factory.onCreate();
            factory.onDataSetChanged();
            return List.of(factory.getViewAt(0), factory.getViewAt(1));
        });

        // RemoteViews.apply needs a parent for layout params. Each row is inflated so its
        // item_value text can be read as displayed.
        FrameLayout parent = new FrameLayout(context);
        assertEquals("10", ((TextView) rows.get(0).apply(context, parent).findViewById(R.id.item_value)).getText().toString());
        // 10 × 0.25 prints as 2.5 with no trailing zeros, and the US locale from setUp gives the
        // dot.
        assertEquals("2.5", ((TextView) rows.get(1).apply(context, parent).findViewById(R.id.item_value)).getText().toString());
    }

    /**
     * Broadcasts ACTION_SWAP to the one-to-one provider and expects EUR to become the base and USD
     * to lose the flag. It then waits for the unique work UPDATE_WIDGET_5 to finish as SUCCEEDED.
     */
    @Test
    public void swapOnAOneToOneWidgetSwapsBaseAndQuoteAndRefreshesIt() throws Exception {
        placeWidget(CurrencyWidgetOneToOne.class, 3);

        broadcast(new Intent("sk.zallarix.converter.ACTION_SWAP").setClass(context, CurrencyWidgetOneToOne.class)
                .putExtra("appWidgetId", WIDGET_ID));

        for (WidgetCurrencyEntity currency : stored().currencies) {
            // The symbol serves as the failure message. isBase must be true for EUR only, so USD
            // keeping the flag also fails.
            assertEquals(currency.symbol, "EUR".equals(currency.symbol), currency.isBase);
        }
        // The refresh work runs at once under the test WorkManager; the worker's coroutine ends on its own thread.
        List<WorkInfo> refresh = work("UPDATE_WIDGET_" + WIDGET_ID);
        // Polls at most 100 times with 50 ms sleeps, about five seconds in all. refresh.get(0)
        // throws if nothing was enqueued under the name, which also fails the test.
        for (int i = 0; i < 100 && !refresh.get(0).getState().isFinished(); i++) {
            Thread.sleep(50);
            refresh = work("UPDATE_WIDGET_" + WIDGET_ID);
        }
        assertEquals(1, refresh.size());
        assertEquals(WorkInfo.State.SUCCEEDED, refresh.get(0).getState());
    }

    /**
     * Enqueues the periodic work through ConverterAppDelegate and checks it is ENQUEUED. It then
     * sends ACTION_APPWIDGET_DELETED for widget 5 and expects the stored widget gone and the work
     * CANCELLED.
     */
    @Test
    public void deletingAWidgetDropsItAndCancelsItsPeriodicWork() throws Exception {
        placeWidget(CurrencyWidgetBasic.class, 2);
        ConverterAppDelegate.schedulePeriodicUpdate(context, stored().widget);
        // The unique periodic name ends in the widget id, giving
        // sk.zallarix.converter.UPDATE_WIDGET_PERIODIC_5 here. get(0) assumes exactly one entry.
        assertEquals(WorkInfo.State.ENQUEUED, work("sk.zallarix.converter.UPDATE_WIDGET_PERIODIC_" + WIDGET_ID).get(0).getState());

        broadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setClass(context, CurrencyWidgetBasic.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, WIDGET_ID));

        assertNull(stored());
        // The cancelled WorkInfo stays queryable under the same name, so the state reads CANCELLED
        // rather than the list being empty.
        assertEquals(WorkInfo.State.CANCELLED, work("sk.zallarix.converter.UPDATE_WIDGET_PERIODIC_" + WIDGET_ID).get(0).getState());
    }
}
