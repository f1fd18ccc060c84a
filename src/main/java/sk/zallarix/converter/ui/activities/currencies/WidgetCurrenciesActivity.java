/*
 * Lets the user pick currencies for one home-screen widget, identified by the "appWidgetId" and
 * "type" intent extras. The list shown comes from the base class's ConverterViewModel and is
 * rebuilt through RateMapperLambda, keyed on the widget id, whenever filterLiveData changes.
 * Writes go through a separate CurrencyListViewModel. The widget type only sets the selection
 * mode, which is reported to the base class and passed with every saved selection.
 */
package sk.zallarix.converter.ui.activities.currencies;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.activitycallbacks.ActivityExtrasProvider;
import app.activitycallbacks.ActivityViewModelProvider;
import app.cache.CurrencyEntity;
import app.cache.WidgetCurrencyEntity;
import app.currency.sync.ConverterViewModel;
import app.currency.sync.CurrencyListViewModel;
import app.currency.sync.SaveRatesBatch;
import app.currency.sync.SaveWidgetConfig;

import app.rates2.RateMapperLambda;

import kotlin.jvm.internal.Reflection;


import currencylist.BaseCurrencyActivity;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;


import checks.Checks;

import java.util.ArrayList;

public final class WidgetCurrenciesActivity extends BaseCurrencyActivity {
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CurrencyListViewModel.class), new ActivityViewModelProvider(this, 11), new ActivityViewModelProvider(this, 10), new ActivityExtrasProvider(this, 5));
    /**
     * Starts at 2, and onCreate uses the same value as the fallback when the "type" extra is
     * absent.
     */
    public int widgetType = 2;
    /**
     * Widget these rows belong to; it is 0 when the intent has no "appWidgetId" extra.
     */
    public int appWidgetId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Intent intentKt = getIntent();
        Checks.checkNotNullExpressionValue("getIntent(...)", intentKt);
        // Both extras are read before super.onCreate so the fields are set for any call the base
        // class makes while it is being created.
        this.appWidgetId = intentKt.getIntExtra("appWidgetId", 0);
        this.widgetType = getIntent().getIntExtra("type", 2);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final LiveData observeCurrencies() {
        ConverterViewModel viewModel;
        viewModel = getViewModel();
        int appWidgetId = this.appWidgetId;

        return Transformations.switchMap(viewModel.filterLiveData, new RateMapperLambda(viewModel, appWidgetId, 1));
    }

    @Override
    public final int getSelectionMode() {
        int selectionMode;
        // Worked example: type 3 gives mode 2; type 1, type 2 or a missing extra (default 2) gives
        // mode 0.
        if (this.widgetType == 3) {
            selectionMode = 2;
        } else {
            selectionMode = 0;
        }
        return selectionMode;
    }

    @Override
    public final void onItemSelected(CurrencyEntity item) {
        CurrencyListViewModel viewModel = (CurrencyListViewModel) this.viewModel$delegate.getValue();
        // isBase is always false here, while onItemsReordered copies each currency's own flag;
        // sort comes from the item.
        final WidgetCurrencyEntity entity = new WidgetCurrencyEntity(0L, this.appWidgetId, item.symbol, item.sort, false);
        // The mode is recomputed from widgetType on every selection and travels with the entity to
        // SaveWidgetConfig.
        int selectionMode = getSelectionMode();

        Checks.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new SaveWidgetConfig(viewModel, entity, selectionMode), 2);
    }

    @Override
    public final void onItemsReordered(ArrayList items) {
        CurrencyListViewModel viewModel = (CurrencyListViewModel) this.viewModel$delegate.getValue();
        final Iterable iterable = (Iterable) CollectionsKt.toList(items);
        final ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int index = 0;
        // Entries are stored with 1-based positions in list order.
        for (Object element : iterable) {
            // Worked example: items A, B become rows with sort 1 and 2 for the same appWidgetId,
            // each with id 0L.
            int position = index + 1;
            // index only goes negative if the int counter overflows.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            final CurrencyEntity currency = (CurrencyEntity) element;
            entries.add(new WidgetCurrencyEntity(0L, this.appWidgetId, currency.symbol, position, currency.isBase));
            index = position;
        }
        final ArrayList reorderedEntries = entries;

        Checks.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new SaveRatesBatch(viewModel, reorderedEntries), 2);
    }

}
