/*
 * Walks the favourites flow inside SettingsActivity, starting from a converter that runs against a
 * local rates server. makeFavorite opens the favourites list from settings, adds a favourite,
 * picks currencies in FavoriteCurrenciesActivity and returns. The tests then check the listing,
 * the one-favourite free limit, deletion through a confirm dialog, and the detail's base and
 * remove actions. Each step uses SettingsActivityTest's idle helpers to wait for the next
 * destination to be resumed or for the adapter lists to change, since loading runs off the main
 * thread. One test binds CurrencyGroupAdapter directly to check a reused holder.
 */
package sk.zallarix.converter.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.cache.CurrencyEntity;
import app.cache.FavoriteCurrencyEntity;
import app.cache.FavoriteEntity;
import app.currency.CurrencyWithTranslation;
import app.currency.Favorite;
import app.currency2.CurrencyGroupAdapter;
import app.currency2.HeaderViewHolder;
import app.ui.clipboard.PremiumTypeDialogFragment;
import sk.zallarix.converter.R;
import sk.zallarix.converter.RatesTestSupport;
import sk.zallarix.converter.ui.activities.SettingsActivity;
import sk.zallarix.converter.ui.activities.SettingsActivityTest;
import sk.zallarix.converter.ui.activities.currencies.FavoriteCurrenciesActivity;

/** Favourites are made, listed and deleted in the settings area. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesFragmentTest {
    private HttpServer server;

    @Before
    public void startRatesServer() throws Exception {
        // Same per-test server setup as SettingsActivityTest, done through RatesTestSupport.
        server = RatesTestSupport.startServer();
    }

    @After
    public void stopRatesServer() {
        RatesTestSupport.tearDown(server);
    }

    /** The favourites in the list the favourites screen shows. */
    public static List<Favorite> listed(FavoritesFragment favorites) {
        RecyclerView list = (RecyclerView) favorites.binding.recyclerView;
        // The adapter's differ holds its current list as raw items, so it is cast unchecked to
        // List<Favorite>.
        return (List) ((CurrencyGroupAdapter) list.getAdapter()).differ.currentList;
    }

    /**
     * As the user does it: settings row 1, add, the detail's button to the currency picker, taps
     * on the picker's first {@code count} non-crypto currencies not in {@code others}, back to the detail and
     * back to the list. Returns the symbols picked.
     */
    public static List<String> makeFavorite(SettingsActivity activity, int count, Collection<String> others) throws Exception {
        ((View) ((SettingsFragment) SettingsActivityTest.shown(activity)).binding.buyPremium).performClick();
        // The buyPremium binding field is the settings row that leads to FavoritesFragment; add is
        // tapped only once that list is resumed.
        SettingsActivityTest.idleUntilShown(activity, FavoritesFragment.class).binding.addButton.performClick();
        FavoriteDetailFragment detail = SettingsActivityTest.idleUntilShown(activity, FavoriteDetailFragment.class);
        ((View) detail.binding.firstView).performClick();
        // The detail's firstView starts the picker, which Robolectric only records; the picker is
        // then built from that intent.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(FavoriteCurrenciesActivity.class.getName(), pick.getComponent().getClassName());

        FavoriteCurrenciesActivity picker = Robolectric.buildActivity(FavoriteCurrenciesActivity.class, pick).setup().get();
        SettingsActivityTest.idle();
        List<String> symbols = new ArrayList<>();
        RecyclerView rows = picker.getBinding().recyclerView;
        List<?> items = picker.currenciesAdapter.differ.currentList;
        // Walks the picker's current list from the top until count symbols are picked; if too few
        // rows qualify, items.get runs past the end and throws.
        for (int i = 0; symbols.size() < count; i++) {
            String symbol = ((CurrencyWithTranslation) items.get(i)).currency.symbol;
            // Crypto currencies are premium: the free picker refuses them.
            if (others.contains(symbol) || ((CurrencyWithTranslation) items.get(i)).currency.isCrypto()) {
                continue;
            }
            // Scrolling first makes sure a holder exists for row i, since only laid-out rows have
            // one.
            rows.scrollToPosition(i);
            SettingsActivityTest.idle();
            rows.findViewHolderForAdapterPosition(i).itemView.performClick();
            SettingsActivityTest.idle();
            symbols.add(symbol);
        }
        // Back from the picker returns its choice to the detail, whose adapter then fills with
        // exactly count rows.
        picker.getOnBackPressedDispatcher().onBackPressed();
        RatesTestSupport.idleUntil(() -> detail.adapter.getItemCount() == count);
        assertEquals(count, detail.adapter.getItemCount());
        activity.getOnBackPressedDispatcher().onBackPressed();
        SettingsActivityTest.idleUntilShown(activity, FavoritesFragment.class);
        // The list counts as loaded only when its first favourite has a non-empty name, which the
        // favourite gets on leaving the detail.
        RatesTestSupport.idleUntil(() -> !listed((FavoritesFragment) SettingsActivityTest.shown(activity)).isEmpty()
                && !listed((FavoritesFragment) SettingsActivityTest.shown(activity)).get(0).favorite.name.isEmpty());
        return symbols;
    }

    @Test
    public void aFavouriteMadeInTheDetailIsListedAndASecondOneNeedsPremium() throws Exception {
        SettingsActivity activity = SettingsActivityTest.openSettings(SettingsActivityTest.startConverter());
        // Two currencies are picked from the top of the list, with none excluded.
        List<String> symbols = makeFavorite(activity, 2, List.of());

        FavoritesFragment favorites = (FavoritesFragment) SettingsActivityTest.shown(activity);
        List<Favorite> listed = listed(favorites);
        assertEquals(1, listed.size());
        // Leaving the detail names the favourite after its currencies.
        assertEquals(String.join(", ", symbols), listed.get(0).favorite.name);
        assertEquals(View.GONE, ((View) favorites.binding.emptyLayout).getVisibility());

        // The free version keeps one favourite: adding another offers premium instead.
        favorites.binding.addButton.performClick();
        SettingsActivityTest.idle();
        assertTrue(SettingsActivityTest.shown(activity) instanceof FavoritesFragment);
        PremiumTypeDialogFragment premium = null;
        // Keeps the last PremiumTypeDialogFragment found among the activity's fragments.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PremiumTypeDialogFragment) {
                premium = (PremiumTypeDialogFragment) fragment;
            }
        }
        assertEquals(3, premium.requireArguments().getInt("type"));
    }

    @Test
    public void deletingAFavouriteFromItsDetailAsksFirst() throws Exception {
        SettingsActivity activity = SettingsActivityTest.openSettings(SettingsActivityTest.startConverter());
        makeFavorite(activity, 1, List.of());
        FavoritesFragment favorites = (FavoritesFragment) SettingsActivityTest.shown(activity);
        RecyclerView list = (RecyclerView) favorites.binding.recyclerView;
        // Tapping the only favourite opens its detail.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        SettingsActivityTest.idleUntilShown(activity, FavoriteDetailFragment.class);

        // The delete action in the detail's menu asks first through an AlertDialog, and the
        // positive button confirms.
        shadowOf(activity).clickMenuItem(sk.zallarix.converter.R.id.action_delete_favorite);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A new list screen starts empty: it has loaded once its empty view shows.
        RatesTestSupport.idleUntil(() -> SettingsActivityTest.shown(activity) instanceof FavoritesFragment
                && listed((FavoritesFragment) SettingsActivityTest.shown(activity)).isEmpty()
                && ((View) ((FavoritesFragment) SettingsActivityTest.shown(activity)).binding.emptyLayout).getVisibility() == View.VISIBLE);

        // Fetched again because the list shown after deletion is a new fragment instance.
        favorites = (FavoritesFragment) SettingsActivityTest.shown(activity);
        assertEquals(0, listed(favorites).size());
        assertEquals(View.VISIBLE, ((View) favorites.binding.emptyLayout).getVisibility());
    }

    /** A holder that showed a larger group, rebound to a smaller one, shows only that group's rows. */
    @Test
    public void aRecycledGroupHolderShowsOnlyItsOwnRows() {
        // The adapter is built with a no-op click listener, outside any screen.
        CurrencyGroupAdapter adapter = new CurrencyGroupAdapter((position, item) -> { }, false);
        List<FavoriteCurrencyEntity> six = new ArrayList<>();
        for (String symbol : List.of("USD", "EUR", "GBP", "JPY", "CHF", "CZK")) {
            six.add(new FavoriteCurrencyEntity(0, 1, symbol, 1, false));
        }
        // The first group has six currencies and the second the first two of them, sharing the
        // same entities.
        adapter.differ.submitList(List.of(new Favorite(new FavoriteEntity("six", 1), (List) six),
                new Favorite(new FavoriteEntity("two", 2), (List) six.subList(0, 2))), null);
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        // One holder is bound to group 0 and then reused for group 1, as a RecyclerView does when
        // it recycles.
        HeaderViewHolder holder = (HeaderViewHolder) adapter.onCreateViewHolder(parent);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.binding.item2.getRoot().getVisibility());
        // Rows filled for the six-currency group must be hidden again: item3 and item5 end GONE
        // while item2 stays VISIBLE.
        assertEquals(View.GONE, holder.binding.item3.getRoot().getVisibility());
        assertEquals(View.GONE, holder.binding.item5.getRoot().getVisibility());
    }

    /** The currencies the detail lists, and which of them is the base. */
    private static String detailRows(FavoriteDetailFragment detail) {
        StringBuilder rows = new StringBuilder();
        for (Object item : detail.adapter.differ.currentList) {
            CurrencyEntity currency = ((CurrencyWithTranslation) item).currency;
            rows.append(currency.symbol).append(currency.isBase ? "*" : "").append(' ');
        }
        // For example, the result is "USD* EUR" when USD is the base of two rows.
        return rows.toString().trim();
    }

    @Test
    public void theDetailRowsSetTheBaseAndRemoveACurrency() throws Exception {
        SettingsActivity activity = SettingsActivityTest.openSettings(SettingsActivityTest.startConverter());
        makeFavorite(activity, 2, List.of());
        RecyclerView list = (RecyclerView) ((FavoritesFragment) SettingsActivityTest.shown(activity)).binding.recyclerView;
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        FavoriteDetailFragment detail = SettingsActivityTest.idleUntilShown(activity, FavoriteDetailFragment.class);
        RatesTestSupport.idleUntil(() -> detail.adapter.getItemCount() == 2);
        RecyclerView rows = (RecyclerView) detail.binding.secondView;
        // The row that is not the base becomes it.
        int other = ((CurrencyWithTranslation) detail.adapter.differ.currentList.get(0)).currency.isBase ? 1 : 0;
        String otherSymbol = ((CurrencyWithTranslation) detail.adapter.differ.currentList.get(other)).currency.symbol;
        // action_calculateInput inside a row makes that row the base.
        rows.findViewHolderForAdapterPosition(other).itemView.findViewById(R.id.action_calculateInput).performClick();
        RatesTestSupport.idleUntil(() -> detailRows(detail).contains(otherSymbol + "*"));
        assertTrue(detailRows(detail), detailRows(detail).contains(otherSymbol + "*"));
        // Exactly one star means the old base lost its mark.
        assertEquals(1, detailRows(detail).chars().filter(c -> c == '*').count());

        // action_reloadFavorite in row 0 removes that currency from the favourite, leaving one
        // row.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action_reloadFavorite).performClick();
        RatesTestSupport.idleUntil(() -> detail.adapter.getItemCount() == 1);
        assertEquals(1, detail.adapter.getItemCount());
    }
}
