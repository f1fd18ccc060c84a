/*
 * Reacts to list emissions for a favourites sheet, with the behaviour picked by mode. With mode 0
 * it takes the saved favourites, copies them into the shared groups list, shows them in the
 * adapter, asks the converter ViewModel to refresh and shows the title only when the list is
 * non-empty. With any other mode it takes the selected currencies and compares them with each
 * group in groups. On a match it marks the matching adapter rows as expanded; otherwise it shows
 * chips for the selection plus a save button. The groups list is shared, so a mode 0 emission
 * changes what later non-zero emissions compare against.
 */
package app.ui.clipboard;

import app.activitycallbacks.ClickHandler2;
import app.cache.CurrencyEntity;
import app.cache.FavoriteCurrencyEntity;
import app.cache.FavoriteEntity;
import app.currency.CurrencyWithRate;
import app.currency.Favorite;
import app.currency.sync.ConverterViewModel;
import app.currency2.CurrencyGroupAdapter;
import app.rates.FragmentFavoritesBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import databinding.TwoViewBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import sk.zallarix.converter.R;

public final class FavoritesObserver extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * Its differ holds the favourites list shown on screen. Both modes replace that list with
     * submitList.
     */
    public final CurrencyGroupAdapter adapter;
    public final FavoritesSheetFragment fragment;
    /**
     * Mutable list shared with the code that built this observer. Mode 0 refills it, and other
     * modes only read it and pass it to the save listener.
     */
    public final List groups;
    /**
     * 0 for saved favourites; every other value handles a currency selection.
     */
    public final int mode;

    /**
     * groups is kept by reference, not copied, so clearing and refilling it is seen by the caller.
     */
    public FavoritesObserver(ArrayList groups, CurrencyGroupAdapter adapter, FavoritesSheetFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.groups = groups;
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both cases cast obj to List and return Unit. The branching that matters is inside
        // onItemsChanged.
        switch (this.mode) {
            case 0:
                onItemsChanged((List) obj);
                return kotlin.Unit.INSTANCE;
            default:
                onItemsChanged((List) obj);
                return kotlin.Unit.INSTANCE;
        }
    }

    // mode 0 receives the saved favorites, any other mode the currently selected currencies
    public final void onItemsChanged(List items) {
        int colorRes;
        switch (this.mode) {
            case 0:
                break;
            default:
                // A null emission fails here, before any view is touched.
                checks.Checks.checkNotNull(items);
                List<CurrencyWithRate> selected = items;
                // Each selected currency is reduced to a symbol and base flag, so it can be
                // compared with group entries reduced the same way.
                ArrayList selectedCurrencies = new ArrayList(CollectionsKt.collectionSizeOrDefault(selected, 10));
                for (CurrencyWithRate currencyWithRate : selected) {
                    CurrencyEntity currencyEntity = currencyWithRate.currency;
                    selectedCurrencies.add(new CurrencyEntity(currencyEntity.symbol, currencyEntity.isBase));
                }
                Iterator groupIterator = this.groups.iterator();
                while (groupIterator.hasNext()) {
                    Favorite favorite = (Favorite) groupIterator.next();
                    List favoriteCurrencies = favorite.currencies;
                    ArrayList groupCurrencies = new ArrayList(CollectionsKt.collectionSizeOrDefault(favoriteCurrencies, 10));
                    Iterator currencyIterator = favoriteCurrencies.iterator();
                    while (currencyIterator.hasNext()) {
                        FavoriteCurrencyEntity favoriteCurrencyEntity = (FavoriteCurrencyEntity) currencyIterator.next();
                        groupCurrencies.add(new CurrencyEntity(favoriteCurrencyEntity.symbol, favoriteCurrencyEntity.isBase));
                    }
                    // List equality needs the same size and equal entries in the same order, so
                    // [USD base, EUR] does not match a group stored as [EUR, USD base]. Only the
                    // first matching group counts, because the branch returns.
                    if (checks.Checks.areEqual(groupCurrencies, selectedCurrencies)) {
                        List currentList = this.adapter.differ.currentList;
                        checks.Checks.checkNotNullExpressionValue("getCurrentList(...)", currentList);
                        Iterable<Favorite> iterable = (Iterable) currentList;
                        // New Favorite copies are built rather than setting expanded on the
                        // current items, so the list the differ already holds keeps its old flags
                        // for comparison.
                        ArrayList updatedList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (Favorite item : iterable) {
                            List itemCurrencies = item.currencies;
                            ArrayList itemEntities = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemCurrencies, 10));
                            Iterator itemIterator = itemCurrencies.iterator();
                            while (itemIterator.hasNext()) {
                                FavoriteCurrencyEntity itemCurrency = (FavoriteCurrencyEntity) itemIterator.next();
                                itemEntities.add(new CurrencyEntity(itemCurrency.symbol, itemCurrency.isBase));
                            }
                            FavoriteEntity favoriteEntity = item.favorite;
                            checks.Checks.checkNotNullParameter("favorite", favoriteEntity);
                            List currencies = item.currencies;
                            checks.Checks.checkNotNullParameter("currencies", currencies);
                            Favorite copy = new Favorite(favoriteEntity, currencies);
                            // A row is expanded only when its own currencies equal the selection,
                            // so each submission collapses every other row.
                            copy.expanded = checks.Checks.areEqual(itemEntities, selectedCurrencies);
                            updatedList.add(copy);
                        }
                        // Returning here skips the chip and save-button setup, so those views keep
                        // whatever visibility they had.
                        this.adapter.differ.submitList(updatedList, null);
                        return;
                    }
                }
                FragmentFavoritesBinding binding = this.fragment.binding;
                if (binding == null) {
                    // binding is null before the fragment has set it. The throw null after the
                    // call runs only if that call returns, and then raises NullPointerException.
                    checks.Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout addToFavorites = (LinearLayout) binding.addToFavorites;
                checks.Checks.checkNotNullExpressionValue("addToFavorites", addToFavorites);
                addToFavorites.setVisibility(View.VISIBLE);
                FragmentFavoritesBinding currenciesBinding = this.fragment.binding;
                if (currenciesBinding == null) {
                    checks.Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) currenciesBinding.currenciesLayout).removeAllViews();
                for (CurrencyWithRate currencyWithRate : selected) {
                    // getLayoutInflater creates the inflater on first use and keeps it for later
                    // calls.
                    LayoutInflater layoutInflater = this.fragment.getLayoutInflater();
                    // Inflated without a parent, then attached by the addView call at the end of
                    // this loop.
                    TwoViewBinding chip = TwoViewBinding.bindCurrencyChip(layoutInflater.inflate(R.layout.item_currency_chip, null, false));
                    com.bumptech.glide.Glide.with(this.fragment.requireContext()).load(currencyWithRate.currency.getSymbolCode()).into((ShapeableImageView) chip.firstView);
                    ((TextView) chip.secondView).setText(currencyWithRate.currency.symbol);
                    // The base currency's code is drawn in the accent colour and the rest in the
                    // light text colour.
                    if (currencyWithRate.currency.isBase) {
                        colorRes = R.color.accent;
                    } else {
                        colorRes = R.color.text_light;
                    }
                    ((TextView) chip.secondView).setTextColor(androidx.core.content.ContextCompat.getColor(this.fragment.requireContext(), colorRes));
                    View root = chip.getRoot();
                    checks.Checks.checkNotNullExpressionValue("getRoot(...)", root);
                    root.setVisibility(View.VISIBLE);
                    FragmentFavoritesBinding rowBinding = this.fragment.binding;
                    if (rowBinding == null) {
                        checks.Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) rowBinding.currenciesLayout).addView(chip.getRoot());
                }
                FragmentFavoritesBinding saveBinding = this.fragment.binding;
                if (saveBinding == null) {
                    checks.Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialButton buttonSave = (MaterialButton) saveBinding.buttonSave;
                checks.Checks.checkNotNullExpressionValue("buttonSave", buttonSave);
                buttonSave.setVisibility(View.VISIBLE);
                FragmentFavoritesBinding listenerBinding = this.fragment.binding;
                if (listenerBinding != null) {
                    ((MaterialButton) listenerBinding.buttonSave).setOnClickListener(new ClickHandler2(this.groups, items, this.fragment, 1));
                    return;
                } else {
                    checks.Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
        // Mode 0: groups is refilled from each emission, so a deleted favourite leaves it.
        checks.Checks.checkNotNull(items);
        List<Favorite> loaded = items;
        this.groups.clear();
        Iterator loadedIterator = loaded.iterator();
        while (loadedIterator.hasNext()) {
            // The cast fails with ClassCastException if an element is not a Favorite, after groups
            // has already been cleared.
            this.groups.add((Favorite) loadedIterator.next());
        }
        // The same items list copied into groups is handed to the differ.
        this.adapter.differ.submitList(items, null);
        int initialValue = FavoritesSheetFragment.INITIAL_VALUE;
        ((ConverterViewModel) this.fragment.converterViewModel.getValue()).refresh.setValue(Boolean.TRUE);
        FragmentFavoritesBinding titleBinding = this.fragment.binding;
        if (titleBinding == null) {
            checks.Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView favoritesTitle = (TextView) titleBinding.favoritesTitle;
        checks.Checks.checkNotNullExpressionValue("favoritesTitle", favoritesTitle);
        // 0 is View.VISIBLE and 8 is View.GONE, so an empty favourites list removes the title from
        // the layout.
        favoritesTitle.setVisibility(!loaded.isEmpty() ? 0 : 8);
    }
}
