/*
 * Opens FavoriteCurrenciesActivity for favourite 5 over the six seeded currencies, with that
 * favourite already holding CZK and EUR in favorite_currency, and then taps and reorders rows.
 * Every check on stored data reads favorite_currency back through the DAO and sorts by ascending
 * sort, while checks on the screen read the adapter's current list. Both are polled because writes
 * and reloads run off the main thread. The last assertion confirms that the converter's own
 * currency rows were not touched.
 */
package sk.zallarix.converter.ui.activities.currencies;

import static org.junit.Assert.assertEquals;
import static sk.zallarix.converter.RatesTestSupport.assertEventually;
import static sk.zallarix.converter.ui.activities.currencies.MainCurrenciesActivityTest.clickRow;
import static sk.zallarix.converter.ui.activities.currencies.MainCurrenciesActivityTest.row;
import static sk.zallarix.converter.ui.activities.currencies.MainCurrenciesActivityTest.symbols;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cache.CurrencyEntity;
import app.cache.FavoriteCurrencyEntity;
import rates.FavoriteCurrencyDao;
import sk.zallarix.converter.AndroidApp;
import sk.zallarix.converter.RatesTestSupport;
import sk.zallarix.converter.db.ConverterDatabase;

/**
 * A favourite's picker: it shows and changes the favourite's own currencies (favorite_currency,
 * lowest sort at the top), not the converter's.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteCurrenciesActivityTest {
    /**
     * The favourite's id, used both as the intent's "id" extra and as the key for the DAO's rows.
     */
    private static final long FAVORITE = 5;
    private FavoriteCurrencyDao dao;

    @Before
    public void seed() throws Exception {
        MainCurrenciesActivityTest.seedCurrencies();
        // The DAO for favorite_currency rows is obtained here through widgetDao.
        dao = ConverterDatabase.getInstance(AndroidApp.getApp()).widgetDao();
        RatesTestSupport.await((scope, c) -> {
            // CZK gets sort 1 and EUR sort 2, so CZK is listed first.
            dao.insertAll(List.of(new FavoriteCurrencyEntity(0, FAVORITE, "CZK", 1, true),
                    new FavoriteCurrencyEntity(0, FAVORITE, "EUR", 2, false)));
            return null;
        });
    }

    @After
    public void closeDatabase() {
        RatesTestSupport.dropDatabase();
    }

    @Test
    public void aSelectionAndANewOrderAreStoredInTheFavourite() {
        FavoriteCurrenciesActivity activity = Robolectric.buildActivity(FavoriteCurrenciesActivity.class,
                new Intent(AndroidApp.getApp(), FavoriteCurrenciesActivity.class).putExtra("id", FAVORITE)).setup().get();
        assertEventually(() -> symbols(activity).size() == 6);
        assertEquals(List.of("CZK", "EUR"), symbols(activity).subList(0, 2));

        // A new currency goes on top; the others keep their order below it.
        clickRow(activity, "USD");
        assertEventually(() -> favoriteSymbols().equals(List.of("USD", "CZK", "EUR")));
        assertEventually(() -> symbols(activity).subList(0, 3).equals(List.of("USD", "CZK", "EUR")));
        // Unchecking takes it out of the favourite only.
        clickRow(activity, "CZK");
        assertEventually(() -> favoriteSymbols().equals(List.of("USD", "EUR")));

        // Waits until the list's EUR row carries the stored sort 2 before reusing the row objects,
        // so the reorder is handed current entities.
        assertEventually(() -> row(activity, "EUR").currency.sort == 2);
        ArrayList<CurrencyEntity> order = new ArrayList<>(List.of(row(activity, "EUR").currency, row(activity, "USD").currency));
        // The list handed over is the new order, top first: EUR, then USD.
        activity.onItemsReordered(order);
        assertEventually(() -> favoriteSymbols().equals(List.of("EUR", "USD")));
        assertEventually(() -> symbols(activity).subList(0, 2).equals(List.of("EUR", "USD")));
        assertEquals(List.of("USD", "EUR", "GBP"), MainCurrenciesActivityTest.converterSymbols());
    }

    /** The favourite's currencies as its picker lists them, lowest sort first. */
    private List<String> favoriteSymbols() {
        List<String> symbols = new ArrayList<>();
        try {
            // Copied into a fresh list so that sorting never touches the list the DAO returned.
            List<FavoriteCurrencyEntity> entries = new ArrayList<>(RatesTestSupport.await((scope, c) -> dao.getFavorites(FAVORITE)));
            entries.sort(Comparator.comparingInt(entry -> entry.sort));
            for (FavoriteCurrencyEntity entry : entries) {
                symbols.add(entry.symbol);
            }
        } catch (Exception e) {
            // Rethrown as an AssertionError so callers, including polling lambdas, need not
            // declare checked exceptions.
            throw new AssertionError(e);
        }
        return symbols;
    }
}
