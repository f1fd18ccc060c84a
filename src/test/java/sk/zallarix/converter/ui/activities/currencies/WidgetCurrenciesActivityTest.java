/*
 * Seeds the six shared currencies plus widget 7 holding USD and EUR, opens
 * WidgetCurrenciesActivity for it with type 3, and taps rows. A refused third pick leaves no
 * fragment on the screen, no sort on the row and the widget unchanged. Once EUR is unchecked, GBP
 * can be added and lands on top. Stored state is read back through getCurrenciesForWidget in the
 * order it returns.
 */
package sk.zallarix.converter.ui.activities.currencies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sk.zallarix.converter.RatesTestSupport.assertEventually;
import static sk.zallarix.converter.ui.activities.currencies.MainCurrenciesActivityTest.clickRow;
import static sk.zallarix.converter.ui.activities.currencies.MainCurrenciesActivityTest.symbols;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cache.WidgetCurrencyEntity;
import app.cache.WidgetEntity;
import app.rates.WidgetCurrencyDaoImpl;
import sk.zallarix.converter.AndroidApp;
import sk.zallarix.converter.RatesTestSupport;
import sk.zallarix.converter.db.ConverterDatabase;

/**
 * A one-to-one widget's picker (type 3): it holds exactly two currencies, so a third is refused
 * without the premium dialog until one of the two is unchecked.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetCurrenciesActivityTest {
    /**
     * The widget id, used as the appWidgetId extra and as the key for the widget's currency rows.
     */
    private static final int WIDGET = 7;
    private WidgetCurrencyDaoImpl dao;

    @Before
    public void seed() throws Exception {
        MainCurrenciesActivityTest.seedCurrencies();
        ConverterDatabase db = ConverterDatabase.getInstance(AndroidApp.getApp());
        dao = db.widgetCurrencyDao();
        RatesTestSupport.await((scope, c) -> {
            // The widget's own row goes in first, inserted through currencyTranslationDao, before
            // its two currency rows.
            db.currencyTranslationDao().insert(new WidgetEntity(WIDGET, 1, 0, 3, 0L));
            // insertSorted stores USD before EUR, the order the list starts with.
            dao.insertSorted(WIDGET, List.of(new WidgetCurrencyEntity(0, WIDGET, "USD", 1, true),
                    new WidgetCurrencyEntity(0, WIDGET, "EUR", 2, false)));
            return null;
        });
    }

    @After
    public void closeDatabase() {
        RatesTestSupport.dropDatabase();
    }

    @Test
    public void aOneToOneWidgetTakesExactlyTwoCurrencies() {
        WidgetCurrenciesActivity activity = Robolectric.buildActivity(WidgetCurrenciesActivity.class,
                new Intent(AndroidApp.getApp(), WidgetCurrenciesActivity.class).putExtra("appWidgetId", WIDGET).putExtra("type", 3))
                .setup().get();
        assertEventually(() -> symbols(activity).size() == 6);
        assertEquals(List.of("USD", "EUR"), symbols(activity).subList(0, 2));

        clickRow(activity, "GBP");
        // No fragment at all shows that the refusal opened no premium dialog.
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
        assertFalse(MainCurrenciesActivityTest.row(activity, "GBP").currency.hasSort());
        assertEquals(List.of("USD", "EUR"), widgetSymbols());

        clickRow(activity, "EUR");
        assertEventually(() -> widgetSymbols().equals(List.of("USD")));
        // Waits for GBP's row to carry cachedFlag 1 after the EUR change before tapping it.
        assertEventually(() -> MainCurrenciesActivityTest.row(activity, "GBP").currency.cachedFlag == 1);
        clickRow(activity, "GBP");
        // The new pick goes on top: GBP, then USD.
        assertEventually(() -> widgetSymbols().equals(List.of("GBP", "USD")));
        assertEventually(() -> symbols(activity).subList(0, 2).equals(List.of("GBP", "USD")));
    }

    private List<String> widgetSymbols() {
        List<String> symbols = new ArrayList<>();
        try {
            // Symbols are taken in the order getCurrenciesForWidget returns them, with no sorting
            // here.
            List<WidgetCurrencyEntity> entries = RatesTestSupport.await((scope, c) -> dao.getCurrenciesForWidget(WIDGET));
            for (WidgetCurrencyEntity entry : entries) {
                symbols.add(entry.symbol);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return symbols;
    }
}
