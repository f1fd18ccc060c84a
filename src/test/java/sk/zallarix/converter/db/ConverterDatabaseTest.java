/*
 * Exercises ConverterDatabase through its singleton getInstance, running each DAO call on one
 * worker thread through off(), because Room rejects queries on the main thread. The tests write
 * and read back currencies, rates, favourites and widgets. One builds a version 2 file by hand to
 * check migration to version 8, and one registers an InvalidationTracker observer to see a write
 * reported. tearDown closes and clears the static instance, so each test's getInstance builds
 * against its own application.
 */
package sk.zallarix.converter.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.InvalidationTracker;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.CurrencyEntity;
import app.cache.FavoriteCurrencyEntity;
import app.cache.FavoriteEntity;
import app.cache.RateEntity;
import app.cache.WidgetCurrencyEntity;
import app.cache.WidgetEntity;
import app.currency.Widget;

/**
 * The one ConverterDatabase, its DAOs as the jobs call them (off the main thread, where
 * Room allows queries), a migration from the oldest version its migrations start from, and the
 * invalidation that the screens' LiveData rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ConverterDatabaseTest {
    /**
     * A single thread, so DAO calls within a test run in the order they are submitted.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private Context context;
    private ConverterDatabase db;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        worker.shutdown();
        if (ConverterDatabase.instance != null) {
            ConverterDatabase.instance.close();
            ConverterDatabase.instance = null;
        }
    }

    /**
     * Waits at most 10 s, so a hung query fails with a TimeoutException instead of stalling the
     * run.
     */
    private <T> T off(Callable<T> call) throws Exception {
        return worker.submit(call).get(10, TimeUnit.SECONDS);
    }

    private ConverterDatabase open() {
        db = ConverterDatabase.getInstance(context);
        // A second getInstance call must return the same object.
        assertSame(db, ConverterDatabase.getInstance(context));
        return db;
    }

    @Test
    public void currenciesAndRatesAreReadBack() throws Exception {
        open();
        List<CurrencyEntity> converter = off(() -> {
            // Three rows go in, but loadAll returns two while getAllCurrencies returns three. The
            // BTC row, the only one whose first argument is 1, is the one loadAll leaves out.
            db.currencyDao().replaceCurrenciesSmart(List.of(
                    new CurrencyEntity(0, 2, 0, "USD", "US Dollar", true),
                    new CurrencyEntity(0, 1, 0, "EUR", "Euro", false),
                    new CurrencyEntity(1, 0, 5, "BTC", "Bitcoin", false)));
            // ItemDeleteTask's call when the user picks another base
            db.currencyDao().setBaseCurrency(new CurrencyEntity("EUR", false));
            return db.currencyDao().loadAll();
        });
        assertEquals(2, converter.size());
        assertEquals("USD", converter.get(0).symbol);
        assertFalse(converter.get(0).isBase);
        assertEquals("EUR", converter.get(1).symbol);
        assertTrue(converter.get(1).isBase);
        assertEquals(3, (int) off(() -> db.currencyDao().getAllCurrencies().size()));

        RateEntity stored = off(() -> {
            // syncRates takes inserts first and updates second. The first call inserts 1.1 at time
            // 100. The second updates the same row to rate 1.2, previous 1.1 and time 200, and
            // those three values are what is read back.
            db.favoriteCurrencyDao().syncRates(List.of(new RateEntity(0, "EUR", "USD", 1.1, 1.1, 100)), List.of());
            // The inserted row's generated id is read back, so the update targets that row.
            RateEntity first = db.rateDao().queryRatesByBase("EUR", "USD");
            db.favoriteCurrencyDao().syncRates(List.of(),
                    List.of(new RateEntity(first.id, "EUR", "USD", 1.2, first.rate, 200)));
            return db.favoriteCurrencyDao().queryRatesByBase("EUR", List.of("USD")).get(0);
        });
        assertEquals(1.2, stored.rate, 0);
        assertEquals(1.1, stored.previousRate, 0);
        assertEquals(200, stored.lastUpdate);
    }

    @Test
    public void favouritesAreReadBack() throws Exception {
        open();
        // SyncEntriesCoroutine's first save: a new favourite, then its currencies
        List<FavoriteCurrencyEntity> read = off(() -> {
            // insertEntity returns the new row id, which becomes the parent id of the favourite's
            // currencies.
            long id = db.favoriteDao().insertEntity(new FavoriteEntity("USD, EUR", 0));
            db.widgetDao().insertAll(List.of(
                    new FavoriteCurrencyEntity(0, id, "USD", 1, true),
                    new FavoriteCurrencyEntity(0, id, "EUR", 2, false)));
            // replaceKey moves this favourite's base flag from USD to EUR, as the asserts confirm.
            db.widgetDao().replaceKey(id, "EUR");
            return db.widgetDao().getFavorites(id);
        });
        assertEquals(2, read.size());
        assertEquals("USD", read.get(0).symbol);
        assertFalse(read.get(0).isBase);
        assertEquals("EUR", read.get(1).symbol);
        assertTrue(read.get(1).isBase);
    }

    @Test
    public void widgetsAreReadBack() throws Exception {
        open();
        Widget widget = off(() -> {
            // SaveLastUpdateTime stores the widget, insertAndTrim its currencies
            assertEquals(7L, db.currencyTranslationDao().insert(new WidgetEntity(7, 1, 60, 0, 0)));
            assertEquals(-1L, db.currencyTranslationDao().insert(new WidgetEntity(7, 5, 15, 0, 0)));
            db.widgetCurrencyDao().insertSorted(7, List.of(
                    new WidgetCurrencyEntity(0, 7, "EUR", 1, true),
                    new WidgetCurrencyEntity(0, 7, "CZK", 2, false)));
            return db.currencyTranslationDao().loadWidget(7);
        });
        assertEquals(60, widget.widget.updateFrequency);
        assertEquals(2, widget.currencies.size());
        assertEquals("EUR", widget.currencies.get(0).symbol);
        assertTrue(widget.currencies.get(0).isBase);
        // An id with no row gives null, not an empty Widget.
        assertNull(off(() -> db.currencyTranslationDao().loadWidget(8)));
    }

    @Test
    public void fileAtVersion2MigratesToVersion8() throws Exception {
        // The oldest start of ConverterDatabase_Impl's migrations, with the tables it had then
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("converter_database"), null);
        old.execSQL("CREATE TABLE `currency` (`symbol` TEXT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL,"
                + " `sort` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `is_base` INTEGER NOT NULL, PRIMARY KEY(`symbol`))");
        old.execSQL("CREATE TABLE `rate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `base_symbol` TEXT NOT NULL,"
                + " `quote_symbol` TEXT NOT NULL, `rate` REAL NOT NULL, `previous_rate` REAL NOT NULL, `last_update` INTEGER NOT NULL)");
        old.execSQL("INSERT INTO currency VALUES ('USD', 'US Dollar', 0, 1, 0, 1)");
        // setVersion writes user_version, which Room reads as the schema version.
        old.setVersion(2);
        old.close();

        open();
        assertEquals("USD", off(() -> db.currencyDao().loadAll()).get(0).symbol);
        // the tables added since are there
        assertEquals(3L, (long) off(() -> db.currencyTranslationDao().insert(new WidgetEntity(3, 1, 60, 0, 0))));
        // try-with-resources closes the cursor once the version has been read.
        try (Cursor cursor = off(() -> db.query("PRAGMA user_version", null))) {
            cursor.moveToFirst();
            assertEquals(8, cursor.getInt(0));
        }
    }

    @Test
    public void observerOfATableHearsOfAWrite() throws Exception {
        open();
        CountDownLatch invalidated = new CountDownLatch(1);
        // The database opens lazily. This opens it on the worker thread before the observer is
        // added, because Room would refuse to open it on the main thread.
        off(() -> db.getOpenHelper().getWritableDatabase());
        db.invalidationTracker.addObserver(new InvalidationTracker.Observer("favorite") {
            @Override
            public void onInvalidated(Set<String> tables) {
                // A notice can cover several tables, and only one naming favorite counts.
                if (tables.contains("favorite")) {
                    invalidated.countDown();
                }
            }
        });
        off(() -> db.favoriteDao().insertEntity(new FavoriteEntity("USD", 0)));
        // The notice comes from Room's own thread, so the test waits on the latch for up to 10 s.
        assertTrue(invalidated.await(10, TimeUnit.SECONDS));
    }
}
