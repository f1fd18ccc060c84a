package app.currency.sync;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.cache.CurrencyEntity;
import app.currency.Filter;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import rates.FavoriteCurrencyDao;
import app.rates2.CurrencyRepository;
import app.rates2.WidgetRepository;
import sk.zallarix.converter.db.ConverterDatabase;
import checks.Checks;

public final class ConverterViewModel extends AndroidViewModel {
    public final CurrencyRepository currencyRepository;
    public final FavoriteCurrencyDao favoriteCurrencyDao;
    public final WidgetRepository favoriteRepository;
    /** The Filter of the currency picker. */
    public final MutableLiveData filterLiveData;
    /** A pasted amount waits for the long-pressed row to become base. */
    public final MutableLiveData pasteRequested;
    /** True reloads the converter list (also after the picker returns). */
    public final MutableLiveData refresh;
    /** True while rates load. */
    public final MutableLiveData loadingLiveData;
    /** A message that says why rates could not be loaded. */
    public final MutableLiveData errorLiveData;
    public String searchQuery;

    public ConverterViewModel(final Application application) {
        super(application);
        // The argument check runs before the database is opened, so a null application is rejected first.
        Checks.checkNotNullParameter("application", application);
        final ConverterDatabase instance = ConverterDatabase.getInstance(application);
        this.currencyRepository = new CurrencyRepository(instance);
        this.favoriteRepository = new WidgetRepository(instance);
        // favoriteCurrencyDao holds widgetDao(); the favorite_currency queries in this package run
        // through it.
        this.favoriteCurrencyDao = instance.widgetDao();
        // The pickers' search starts empty, over every type.
        this.filterLiveData = new MutableLiveData(new Filter(CollectionsKt.emptyList(), 6));
        this.pasteRequested = new MutableLiveData();
        this.refresh = new MutableLiveData();
        this.loadingLiveData = new MutableLiveData();
        // searchQuery starts as an empty string rather than null.
        this.searchQuery = "";
        this.errorLiveData = new MutableLiveData();
    }

    /** Keeps the picker's type and exclusions; a null query clears the search. */
    public final void setSearchQuery(final String query) {
        Filter filter = (Filter) this.filterLiveData.getValue();
        if (filter == null) {
            filter = new Filter(CollectionsKt.emptyList(), 6);
        }
        this.filterLiveData.setValue(new Filter(query == null ? "" : query, filter.type, filter.excludeCurrencies));
    }

    /**
     * Returns at once. ItemDeleteTask runs later on Dispatchers.IO inside the view-model scope, so
     * the task ends when the scope is cancelled on clear.
     */
    public final void addCurrencyToFavorites(final CurrencyEntity currencyEntity) {
        Checks.checkNotNullParameter("currency", currencyEntity);
        Checks.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new ItemDeleteTask(this, currencyEntity), 2);
    }
}
