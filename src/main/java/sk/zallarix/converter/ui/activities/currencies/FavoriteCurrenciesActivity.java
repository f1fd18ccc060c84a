/*
 * Lets the user pick and reorder the currencies of one favorite, whose id comes from the "id"
 * intent extra. The list shown is read from the base class's ConverterViewModel and is rebuilt
 * through FavoriteLoader each time its filterLiveData changes. Every change is written through a
 * separate FavoritesViewModel instead. Selecting and reordering both turn CurrencyEntity items
 * into FavoriteCurrencyEntity rows tagged with favoriteId, then hand the write to Checks.launch
 * with that view model's scope and the IO dispatcher.
 */
package sk.zallarix.converter.ui.activities.currencies;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.activitycallbacks.ActivityExtrasProvider;
import app.activitycallbacks.ActivityViewModelProvider;
import app.cache.CurrencyEntity;
import app.cache.FavoriteCurrencyEntity;
import app.currency.sync.ConverterViewModel;
import app.currency.sync.FavoriteLoader;
import app.currency.sync.FavoritesViewModel;
import app.currency.sync.SaveLatestRates;
import app.currency.sync.SaveRateHistory;

import kotlin.jvm.internal.Reflection;


import currencylist.BaseCurrencyActivity;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;


import checks.Checks;

import java.util.ArrayList;

public final class FavoriteCurrenciesActivity extends BaseCurrencyActivity {
    /**
     * FavoritesViewModel used only for writes; it is created on the first getValue call, while
     * reads go through getViewModel() from the base class.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FavoritesViewModel.class), new ActivityViewModelProvider(this, 9), new ActivityViewModelProvider(this, 8), new ActivityExtrasProvider(this, 4));
    /**
     * Id of the favorite being edited; it is 0 when the intent carries no "id" extra.
     */
    public long favoriteId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the id is already set for any call the base class makes
        // while it is being created.
        this.favoriteId = getIntent().getLongExtra("id", 0L);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final LiveData observeCurrencies() {
        final ConverterViewModel viewModel = getViewModel();
        final long currentFavoriteId = this.favoriteId;
        // The loader captures favoriteId as it is at this moment, so later changes to the field do
        // not reach an already returned LiveData.
        final FavoriteLoader loader = new FavoriteLoader(viewModel, currentFavoriteId);
        return Transformations.switchMap(viewModel.filterLiveData, loader);
    }

    @Override
    public final void onItemSelected(CurrencyEntity item) {
        final FavoritesViewModel favoritesViewModel = (FavoritesViewModel) this.viewModel$delegate.getValue();
        final long currentFavoriteId = this.favoriteId;
        final int sort = item.sort;
        final boolean isBase = item.isBase;
        final String symbol = item.symbol;
        // A new row always gets id 0L; sort and isBase are copied from the selected item, and the
        // favorite it belongs to is the current favoriteId.
        final FavoriteCurrencyEntity entity = new FavoriteCurrencyEntity(0L, currentFavoriteId, symbol, sort, isBase);

        Checks.launch(ViewModelKt.getViewModelScope(favoritesViewModel), Dispatchers.getIO(), new SaveRateHistory(favoritesViewModel, entity), 2);
    }

    @Override
    public final void onItemsReordered(ArrayList items) {
        final FavoritesViewModel favoritesViewModel = (FavoritesViewModel) this.viewModel$delegate.getValue();
        final Iterable iterable = (Iterable) CollectionsKt.toList(items);
        final ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int index = 0;
        // Entries are stored with 1-based positions in list order.
        for (Object element : iterable) {
            // Worked example: items A, B, C become rows with sort 1, 2 and 3, and the items'
            // earlier sort values are dropped.
            int position = index + 1;
            // index can only go negative if the int counter overflows past Integer.MAX_VALUE
            // elements.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            final CurrencyEntity currency = (CurrencyEntity) element;
            entries.add(new FavoriteCurrencyEntity(0L, this.favoriteId, currency.symbol, position, currency.isBase));
            index = position;
        }
        final ArrayList reorderedEntries = entries;

        Checks.launch(ViewModelKt.getViewModelScope(favoritesViewModel), Dispatchers.getIO(), new SaveLatestRates(favoritesViewModel, reorderedEntries), 2);
    }

}
