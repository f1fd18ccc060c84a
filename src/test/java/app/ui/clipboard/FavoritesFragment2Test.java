package app.ui.clipboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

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
import sk.zallarix.converter.ui.activities.MainActivity;
import sk.zallarix.converter.ui.activities.SettingsActivity;
import sk.zallarix.converter.ui.activities.SettingsActivityTest;
import sk.zallarix.converter.ui.fragments.FavoritesFragmentTest;

/** Issue 10, U7: the favourites sheet over the converter. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesFragment2Test {
    private HttpServer server;

    @Before
    public void startRatesServer() throws Exception {
        server = RatesTestSupport.startServer();
    }

    @After
    public void stopRatesServer() {
        RatesTestSupport.tearDown(server);
    }

    private static List<String> converterSymbols(MainActivity main) {
        List<String> symbols = new ArrayList<>();
        for (Object item : main.resultsByItem.keySet()) {
            symbols.add(((app.currency.CurrencyWithRate) item).currency.symbol);
        }
        return symbols;
    }

    /** The favourites key opens the sheet. */
    private static FavoritesFragment2 openSheet(MainActivity main) throws Exception {
        main.getBinding().keyButton16.performClick();
        SettingsActivityTest.idle();
        FavoritesFragment2 sheet = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FavoritesFragment2) {
                sheet = (FavoritesFragment2) fragment;
            }
        }
        return sheet;
    }

    private static List<Favorite> listed(FavoritesFragment2 sheet) {
        return (List) ((CurrencyGroupAdapter) ((RecyclerView) sheet.binding.recyclerView).getAdapter()).differ.currentList;
    }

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
        FavoritesFragment2 sheet = openSheet(main);
        assertEquals(0, listed(sheet).size());
        assertEquals(View.VISIBLE, ((View) sheet.binding.buttonSave).getVisibility());

        ((View) sheet.binding.buttonSave).performClick();
        SettingsActivityTest.idle();
        assertNull(premiumOffer(main));

        List<Favorite> saved = listed(openSheet(main));
        assertEquals(1, saved.size());
        List<String> symbols = new ArrayList<>();
        for (Object currency : saved.get(0).currencies) {
            symbols.add(((app.cache.FavoriteCurrencyEntity) currency).symbol);
        }
        assertEquals(new java.util.HashSet<>(current), new java.util.HashSet<>(symbols));
    }

    @Test
    public void aFavouriteFromTheDetailPickedInTheSheetSetsTheConverterCurrencies() throws Exception {
        MainActivity main = SettingsActivityTest.startConverter();
        List<String> before = converterSymbols(main);
        SettingsActivity settings = SettingsActivityTest.openSettings(main);
        List<String> favourite = FavoritesFragmentTest.makeFavorite(settings, 2, before);
        settings.finish();

        // The free version keeps one favourite: saving the converter's currencies offers premium.
        FavoritesFragment2 sheet = openSheet(main);
        assertEquals(1, listed(sheet).size());
        ((View) sheet.binding.buttonSave).performClick();
        SettingsActivityTest.idle();
        PremiumTypeDialogFragment offer = premiumOffer(main);
        assertNotNull(offer);
        assertEquals(3, offer.requireArguments().getInt("type"));
        offer.dismiss();

        sheet = openSheet(main);
        ((RecyclerView) sheet.binding.recyclerView).findViewHolderForAdapterPosition(0).itemView.performClick();
        RatesTestSupport.idleUntil(() -> converterSymbols(main).containsAll(favourite));
        assertEquals(new java.util.HashSet<>(favourite), new java.util.HashSet<>(converterSymbols(main)));
    }
}
