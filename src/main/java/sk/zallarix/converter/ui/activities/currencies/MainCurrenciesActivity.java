/*
 * Main currency list with no favorite or widget context: reads and writes all go through the base
 * class's ConverterViewModel. The list is rebuilt by FavoriteSaveHandler on each filterLiveData
 * change, and selecting or reordering each launches one task on the IO dispatcher in that view
 * model's scope.
 */
package sk.zallarix.converter.ui.activities.currencies;

import app.cache.CurrencyEntity;
import app.currency.sync.ConverterViewModel;
import app.currency.sync.FavoriteSaveHandler;
import app.currency.sync.ItemReorderTask;
import app.currency.sync.ItemUpdateTask;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import currencylist.BaseCurrencyActivity;


import checks.Checks;

import java.util.ArrayList;
import kotlinx.coroutines.Dispatchers;

public final class MainCurrenciesActivity extends BaseCurrencyActivity {
    @Override
    public final LiveData observeCurrencies() {
        final ConverterViewModel viewModel = getViewModel();
        final FavoriteSaveHandler mapper = new FavoriteSaveHandler(viewModel, 0);

        return Transformations.switchMap(viewModel.filterLiveData, mapper);
    }

    @Override
    public final void onItemSelected(CurrencyEntity item) {
        final ConverterViewModel viewModel = getViewModel();
        final ItemUpdateTask itemUpdate = new ItemUpdateTask(viewModel, item);
        Checks.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), itemUpdate, 2);
    }

    @Override
    public final void onItemsReordered(ArrayList items) {
        ConverterViewModel viewModel = getViewModel();
        // The list is passed on as received; unlike the favorite and widget screens, no rows with
        // renumbered positions are built here.
        final ItemReorderTask reorder = new ItemReorderTask(viewModel, items);
        Checks.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), reorder, 2);
    }

}
