/*
 * Tests MainCurrenciesActivity as the converter opens it, on the database shared through
 * ConverterDatabase.getInstance, and supplies the seeding and row helpers that the favourite and
 * widget picker tests reuse. open() starts MainActivity, waits for its three seeded currencies,
 * taps its Currencies key and builds the picker from the recorded intent, keeping the intent and
 * the converter's controller for later. The tests read the converter's choice straight from
 * currencyDao.loadAll and the picker's rows from its adapter's current list. Both are polled
 * because database work finishes off the main thread.
 */
package sk.zallarix.converter.ui.activities.currencies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.cache.CurrencyEntity;
import app.calc.PreferenceStore;
import app.currency.CurrencyWithTranslation;
import app.ui.clipboard.FavoritesSheetFragmentTest;
import app.rates.CurrencyDao;
import currencylist.BaseCurrencyActivity;
import sk.zallarix.converter.AndroidApp;
import sk.zallarix.converter.RatesTestSupport;
import sk.zallarix.converter.db.ConverterDatabase;
import sk.zallarix.converter.ui.activities.MainActivity;

/**
 * The converter's currency picker on the app's own database: the search, the free limit and
 * the selection and order that the converter reads back (currencyDao.loadAll, highest sort first).
 */
@RunWith(RobolectricTestRunner.class)
public class MainCurrenciesActivityTest {
    /**
     * Kept so the teardown can destroy the converter that open() created.
     */
    private ActivityController<MainActivity> converterScreen;
    private MainActivity converter;
    /**
     * The intent the converter launched for a result; it is needed to hand the picker's result
     * back to that same request.
     */
    private Intent picker;

    @Before
    public void seed() throws Exception {
        seedCurrencies();
    }

    /** USD, EUR and GBP are in the converter (USD first); CZK, BTC and XAU are not. */
    static void seedCurrencies() throws Exception {
        CurrencyDao dao = ConverterDatabase.getInstance(AndroidApp.getApp()).currencyDao();
        // The second argument gives USD, EUR and GBP 3, 2 and 1 and the other three 0, matching
        // the highest-first order in which loadAll returns the converter's rows.
        RatesTestSupport.await((scope, c) -> dao.replaceCurrenciesSmart(new ArrayList<>(Arrays.asList(
                new CurrencyEntity(0, 3, 1, "USD", "US Dollar", true),
                new CurrencyEntity(0, 2, 1, "EUR", "Euro", false),
                new CurrencyEntity(0, 1, 1, "GBP", "British Pound", false),
                new CurrencyEntity(0, 0, 0, "CZK", "Czech Koruna", false),
                new CurrencyEntity(1, 0, 0, "BTC", "Bitcoin", false),
                new CurrencyEntity(2, 0, 0, "XAU", "Gold", false)))));
    }

    /** The database instance is static and outlives the test's application. */
    @After
    public void closeDatabase() {
        // destroying the converter cancels its view model's coroutines before the database closes
        converterScreen.pause().stop().destroy();
        RatesTestSupport.dropDatabase();
    }

    @Test
    public void searchingEurListsTheEuro() {
        MainCurrenciesActivity activity = open();
        // The query is not submitted; the list filters as the text changes, and lower-case "eur"
        // matches only EUR of the six.
        activity.searchView.setQuery("eur", false);
        RatesTestSupport.assertEventually(() -> symbols(activity).equals(List.of("EUR")));
        assertEquals(List.of("EUR"), symbols(activity));
    }

    @Test
    public void aFourthCurrencyWithoutPremiumOpensThePremiumDialog() {
        MainCurrenciesActivity activity = open();
        // Three currencies are already chosen, so without premium the fourth opens
        // PremiumTypeDialogFragment with type 1 as the only fragment on the picker's manager, and
        // the converter keeps its three rows.
        clickRow(activity, "CZK");
        Fragment dialog = activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("app.ui.clipboard.PremiumTypeDialogFragment", dialog.getClass().getName());
        assertEquals(1, dialog.requireArguments().getInt("type"));
        assertEquals(List.of("USD", "EUR", "GBP"), converterSymbols());
    }

    @Test
    public void aSelectionAndANewOrderComeBackToTheConverter() {
        MainCurrenciesActivity activity = open();
        // Unchecking GBP frees a place; CZK then joins at the bottom.
        clickRow(activity, "GBP");
        RatesTestSupport.assertEventually(() -> converterSymbols().equals(List.of("USD", "EUR")));
        // The row may be rebuilt after the GBP change; the wait ends only when CZK is present with
        // cachedFlag 2, and only then is CZK tapped.
        RatesTestSupport.assertEventually(() -> row(activity, "CZK") != null && row(activity, "CZK").currency.cachedFlag == 2);
        clickRow(activity, "CZK");
        RatesTestSupport.assertEventually(() -> converterSymbols().equals(List.of("USD", "EUR", "CZK")));

        // A drag that ends with CZK on top hands the checked rows in their new order.
        ArrayList<CurrencyEntity> order = new ArrayList<>();
        // Rows are looked up by symbol in the adapter's list and passed as their CurrencyEntity,
        // top first.
        for (String symbol : List.of("CZK", "USD", "EUR")) {
            order.add(row(activity, symbol).currency);
        }
        activity.onItemsReordered(order);
        RatesTestSupport.assertEventually(() -> converterSymbols().equals(List.of("CZK", "USD", "EUR")));
        assertEquals(List.of("CZK", "USD", "EUR"), converterSymbols());

        // Back hands the picker's result to the open converter, which lists the new rows at once.
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Robolectric does not return the result by itself, so the picker's recorded result code
        // is handed to the converter against the intent it started.
        shadowOf(converter).receiveResult(picker, shadowOf(activity).getResultCode(), null);
        RatesTestSupport.assertEventually(() -> FavoritesSheetFragmentTest.converterSymbols(converter).equals(List.of("CZK", "USD", "EUR")));
    }

    /** Opens the picker as the program does: the converter's Currencies key, through its result launcher. */
    private MainCurrenciesActivity open() {
        // commit() writes at once, so the flag is in place before MainActivity is built.
        PreferenceStore.editor.putBoolean("need_init_currencies", false).commit();
        converterScreen = Robolectric.buildActivity(MainActivity.class).setup();
        converter = converterScreen.get();
        RatesTestSupport.assertEventually(() -> FavoritesSheetFragmentTest.converterSymbols(converter).equals(List.of("USD", "EUR", "GBP")));
        converter.getBinding().keyButton18.performClick();
        // The converter starts the picker through its result launcher, so the intent is read from
        // the for-result record and kept in picker.
        picker = shadowOf(converter).getNextStartedActivityForResult().intent;
        assertEquals(MainCurrenciesActivity.class.getName(), picker.getComponent().getClassName());
        ActivityController<MainCurrenciesActivity> controller = Robolectric.buildActivity(MainCurrenciesActivity.class, picker).setup();
        MainCurrenciesActivity activity = controller.get();
        assertNotNull(activity.searchView);
        // Seeing all six seeded currencies listed means the picker's first load has reached the
        // adapter.
        RatesTestSupport.assertEventually(() -> symbols(activity).size() == 6);
        return activity;
    }

    /** The converter's currencies as it shows them. */
    static List<String> converterSymbols() {
        CurrencyDao dao = ConverterDatabase.getInstance(AndroidApp.getApp()).currencyDao();
        List<CurrencyEntity> rows;
        try {
            rows = RatesTestSupport.await((scope, c) -> dao.loadAll());
        } catch (Exception e) {
            // Rethrown as an AssertionError so the helper works inside polling lambdas without a
            // throws clause.
            throw new AssertionError(e);
        }
        List<String> symbols = new ArrayList<>();
        for (CurrencyEntity currency : rows) {
            symbols.add(currency.symbol);
        }
        return symbols;
    }

    public static List<String> symbols(BaseCurrencyActivity activity) {
        List<String> symbols = new ArrayList<>();
        // Reads the list last submitted to the adapter's differ rather than the views on screen,
        // so rows off screen count too; each entry is a CurrencyWithTranslation.
        for (Object row : activity.currenciesAdapter.differ.currentList) {
            symbols.add(((CurrencyWithTranslation) row).currency.symbol);
        }
        return symbols;
    }

    static CurrencyWithTranslation row(BaseCurrencyActivity activity, String symbol) {
        for (Object row : activity.currenciesAdapter.differ.currentList) {
            if (((CurrencyWithTranslation) row).currency.symbol.equals(symbol)) {
                return (CurrencyWithTranslation) row;
            }
        }
        // Returns null when the symbol is not in the current list, for example while a search
        // filters it out.
        return null;
    }

    /** Taps the row as a user does: the whole row toggles its check box. */
    static void clickRow(BaseCurrencyActivity activity, String symbol) {
        RecyclerView list = activity.getBinding().recyclerView;
        // An exact 480×2000 measure and layout makes the RecyclerView create holders for the
        // visible rows; without a layout pass, findViewHolderForAdapterPosition finds nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // A missing symbol makes row return null, so indexOf gives -1 and the assertNotNull below
        // fails, naming the symbol.
        int position = activity.currenciesAdapter.differ.currentList.indexOf(row(activity, symbol));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(symbol, holder);
        holder.itemView.performClick();
        // Work that the click posts to the main looper runs before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
