/*
 * Exercises the currency repository on the app database against a local rates server. The first
 * run picks the base currency from the default locale, stores two converter rows and every service
 * currency, and clears the init flag. A refresh then stores one rate per row. Each test sets its
 * own locale, and teardown restores the saved one and stops the server.
 */
package app.rates2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.CurrencyEntity;
import app.cache.RateEntity;
import app.calc.PreferenceStore;
import sk.zallarix.converter.RatesTestSupport;
import sk.zallarix.converter.db.ConverterDatabase;

/**
 * The first run through CurrencyRepository.initCurrencies, the step that MainActivity's
 * ErrorDisplayTask runs while need_init_currencies is unset, then the rates of its rows.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrencyRepositoryTest {
    private HttpServer server;
    private Locale locale;
    private CurrencyRepository repository;

    @Before
    public void setUp() throws Exception {
        locale = Locale.getDefault();
        server = RatesTestSupport.startServer();
        repository = new CurrencyRepository(ConverterDatabase.getInstance(RuntimeEnvironment.getApplication()));
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        RatesTestSupport.tearDown(server);
    }

    /**
     * Reading the flag with a default of true accepts an unset flag. initCurrencies must return a
     * null result, the flag must then read false, and the stored converter rows are returned.
     */
    private List<CurrencyEntity> firstRun() throws Exception {
        assertTrue(PreferenceStore.prefs.getBoolean("need_init_currencies", true));
        assertNull(RatesTestSupport.<Exception>await((scope, c) -> repository.initCurrencies(c)));
        assertFalse(PreferenceStore.prefs.getBoolean("need_init_currencies", true));
        return RatesTestSupport.await((scope, c) -> repository.getCurrencyDao().loadAll());
    }

    @Test
    public void firstRunTakesTheBaseFromTheLocaleAndStoresItsRates() throws Exception {
        // A Czech locale makes the koruna the base in row 0 and the euro row 1.
        Locale.setDefault(new Locale("cs", "CZ"));
        List<CurrencyEntity> rows = firstRun();
        assertEquals(2, rows.size());
        assertEquals("CZK", rows.get(0).symbol);
        assertTrue(rows.get(0).isBase);
        assertEquals("EUR", rows.get(1).symbol);
        assertFalse(rows.get(1).isBase);
        // every currency of the service is stored, the others outside the converter
        List<CurrencyEntity> all = RatesTestSupport.await((scope, c) -> repository.getCurrencyDao().getAllCurrencies());
        assertTrue(all.size() > 10);

        // Taken before the refresh, so a lastUpdate at or after it proves the rate was written by
        // this refresh.
        long before = System.currentTimeMillis();
        assertNull(RatesTestSupport.<Exception>await((scope, c) -> repository.refreshAllRates(c)));
        List<RateEntity> rates = RatesTestSupport.await(
                (scope, c) -> repository.getRateDao().queryRatesByBase("CZK", List.of("EUR")));
        assertEquals(1, rates.size());
        RateEntity rate = rates.get(0);
        assertEquals("EUR", rate.quoteSymbol);
        // a koruna is worth a few euro cents
        assertTrue(String.valueOf(rate.rate), rate.rate > 0.02 && rate.rate < 0.07);
        // This is the first refresh, so the previous rate must equal the new one exactly (delta
        // 0).
        assertEquals(rate.rate, rate.previousRate, 0);
        assertTrue(rate.lastUpdate >= before);
    }

    @Test
    public void euroBaseTakesTheDollarNext() throws Exception {
        // The euro is this locale's own currency, so the second row falls to the dollar rather
        // than repeating the euro.
        Locale.setDefault(Locale.GERMANY);
        List<CurrencyEntity> rows = firstRun();
        assertEquals("EUR", rows.get(0).symbol);
        assertEquals("USD", rows.get(1).symbol);
    }

    @Test
    public void localeWithoutCurrencyFallsBackToTheDollar() throws Exception {
        // A locale with only a language has no country and so no currency, and the dollar becomes
        // the base.
        Locale.setDefault(new Locale("en"));
        List<CurrencyEntity> rows = firstRun();
        assertEquals("USD", rows.get(0).symbol);
        assertTrue(rows.get(0).isBase);
        assertEquals("EUR", rows.get(1).symbol);
    }

    @Test
    public void refreshWithTheServerDownReportsTheConnectionFailure() throws Exception {
        Locale.setDefault(Locale.US);
        firstRun();
        server.stop(0);
        // On failure the refresh returns the cause rather than throwing it, so the returned
        // exception is inspected.
        Exception cause = RatesTestSupport.await((scope, c) -> repository.refreshAllRates(c));
        assertTrue(String.valueOf(cause), cause instanceof java.net.ConnectException);
    }
}
