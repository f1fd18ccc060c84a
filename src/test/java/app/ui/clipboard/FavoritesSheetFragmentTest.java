/*
 * Drives the favourites sheet over a started converter against a local rates server. Helpers open
 * the sheet from the favourites key, read the favourites its list adapter holds, list a
 * favourite's symbols and find a premium offer dialog. The first test saves the converter's
 * currencies and watches the add panel react to a database change. The second makes a favourite in
 * settings, meets the free limit, then applies that favourite to the converter.
 */
package app.ui.clipboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.currency.Favorite;
import app.currency2.CurrencyGroupAdapter;
import sk.zallarix.converter.RatesTestSupport;
import sk.zallarix.converter.db.ConverterDatabase;
import sk.zallarix.converter.ui.activities.MainActivity;
import sk.zallarix.converter.ui.activities.SettingsActivity;
import sk.zallarix.converter.ui.activities.SettingsActivityTest;
import sk.zallarix.converter.ui.fragments.FavoritesFragmentTest;

/** The favourites sheet over the converter. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesSheetFragmentTest {
    private HttpServer server;

    @Before
    public void startRatesServer() throws Exception {
        server = RatesTestSupport.startServer();
    }

    @After
    public void stopRatesServer() {
        RatesTestSupport.tearDown(server);
    }

    /** The converter's rows as the open screen shows them. */
    public static List<String> converterSymbols(MainActivity main) {
        List<String> symbols = new ArrayList<>();
        // The order follows the key set of resultsByItem, which the order check at the end of the
        // second test relies on.
        for (Object item : main.resultsByItem.keySet()) {
            symbols.add(((app.currency.CurrencyWithRate) item).currency.symbol);
        }
        return symbols;
    }

    /** The favourites key opens the sheet. */
    private static FavoritesSheetFragment openSheet(MainActivity main) throws Exception {
        main.getBinding().keyButton16.performClick();
        SettingsActivityTest.idle();
        // Keeps the last matching fragment in the manager's list, or null when none is there.
        FavoritesSheetFragment sheet = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FavoritesSheetFragment) {
                sheet = (FavoritesSheetFragment) fragment;
            }
        }
        return sheet;
    }

    private static List<Favorite> listed(FavoritesSheetFragment sheet) {
        // A raw cast: the adapter's current list is returned as favourites without checking
        // element types.
        return (List) ((CurrencyGroupAdapter) ((RecyclerView) sheet.binding.recyclerView).getAdapter()).differ.currentList;
    }

    private static List<String> symbols(Favorite favorite) {
        List<String> symbols = new ArrayList<>();
        for (Object currency : favorite.currencies) {
            symbols.add(((app.cache.FavoriteCurrencyEntity) currency).symbol);
        }
        return symbols;
    }

    /**
     * Returns the first premium offer or null. The tests use the result to tell whether saving was
     * refused.
     */
    private static PremiumTypeDialogFragment premiumOffer(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PremiumTypeDialogFragment) {
                return (PremiumTypeDialogFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void savingTheConverterCurrenciesMakesAFavourite() throws Exception {
        MainActivity main = SettingsActivityTest.startConverter();
        List<String> current = converterSymbols(main);
        FavoritesSheetFragment sheet = openSheet(main);
        assertEquals(0, listed(sheet).size());
        assertEquals(View.VISIBLE, ((View) sheet.binding.buttonSave).getVisibility());

        ((View) sheet.binding.buttonSave).performClick();
        SettingsActivityTest.idle();
        // With no favourite saved yet, saving stays within the free limit, so no offer appears.
        assertNull(premiumOffer(main));

        // Reopened, the sheet knows the saved selection: its group is expanded and no add panel is offered.
        sheet = openSheet(main);
        List<Favorite> saved = listed(sheet);
        assertEquals(1, saved.size());
        // The saved group must hold the converter's symbols in the same order.
        assertEquals(current, symbols(saved.get(0)));
        assertTrue(saved.get(0).expanded);
        assertEquals(View.GONE, ((View) sheet.binding.addToFavorites).getVisibility());

        // Deleted while the sheet is open, the favourite no longer matches the selection: the add panel is offered.
        long id = saved.get(0).favorite.id;
        RatesTestSupport.await((scope, c) -> {
            ConverterDatabase.getInstance(main).favoriteDao().syncTimestamp(id);
            return null;
        });
        // sheet was reassigned above and cannot be captured by a lambda, so the panel is held in a
        // local of its own.
        View addPanel = (View) sheet.binding.addToFavorites;
        RatesTestSupport.assertEventually(() -> addPanel.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aFavouriteFromTheDetailPickedInTheSheetSetsTheConverterCurrencies() throws Exception {
        MainActivity main = SettingsActivityTest.startConverter();
        List<String> before = converterSymbols(main);
        SettingsActivity settings = SettingsActivityTest.openSettings(main);
        List<String> favourite = FavoritesFragmentTest.makeFavorite(settings, 2, before);
        // Finishing settings brings the converter back to the front before the sheet is opened.
        settings.finish();

        // The free version keeps one favourite: saving the converter's currencies offers premium.
        FavoritesSheetFragment sheet = openSheet(main);
        assertEquals(1, listed(sheet).size());
        ((View) sheet.binding.buttonSave).performClick();
        SettingsActivityTest.idle();
        PremiumTypeDialogFragment offer = premiumOffer(main);
        assertNotNull(offer);
        assertEquals(3, offer.requireArguments().getInt("type"));
        offer.dismiss();

        sheet = openSheet(main);
        List<String> group = symbols(listed(sheet).get(0));
        // Compared as sets, so only membership is checked here. Order is checked at the end,
        // against the group as the sheet lists it.
        assertEquals(new java.util.HashSet<>(favourite), new java.util.HashSet<>(group));
        ((RecyclerView) sheet.binding.recyclerView).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking row 0 picks that favourite. The wait ends once every currency of the favourite
        // is in the converter.
        RatesTestSupport.idleUntil(() -> converterSymbols(main).containsAll(favourite));
        // The converter lists the group's currencies in the order the sheet shows them.
        assertEquals(group, converterSymbols(main));
    }
}
