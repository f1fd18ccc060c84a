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
    public final MutableLiveData currenciesLiveData;
    public final MutableLiveData favoritesLiveData;
    public final MutableLiveData selectedCurrencyLiveData;
    public final MutableLiveData loadingLiveData;
    public final MutableLiveData errorLiveData;
    public String searchQuery;
    // The names the screens read. Each is the same LiveData as one above, which the tasks post to.
    /** selectedCurrencyLiveData: true reloads the converter list (also after the picker returns). */
    public final MutableLiveData refresh;
    public final MutableLiveData readyFlag;
    public final MutableLiveData resultReceived;
    /** loadingLiveData: true while rates load. */
    public final MutableLiveData loading;
    public final MutableLiveData waitingFlag;
    /** errorLiveData: a message that says why rates could not be loaded. */
    public final MutableLiveData status;
    /** favoritesLiveData: a pasted amount waits for the long-pressed row to become base. */
    public final MutableLiveData updates;
    /** currenciesLiveData: the Filter of the currency picker. */
    public final MutableLiveData currenciesFlow;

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
        this.currenciesLiveData = new MutableLiveData(new Filter(CollectionsKt.emptyList(), 6));
        this.favoritesLiveData = new MutableLiveData();
        this.selectedCurrencyLiveData = new MutableLiveData();
        this.loadingLiveData = new MutableLiveData();
        // searchQuery starts as an empty string rather than null.
        this.searchQuery = "";
        this.errorLiveData = new MutableLiveData();
        this.refresh = this.readyFlag = this.resultReceived = this.selectedCurrencyLiveData;
        this.loading = this.waitingFlag = this.loadingLiveData;
        this.status = this.errorLiveData;
        this.updates = this.favoritesLiveData;
        this.currenciesFlow = this.currenciesLiveData;
    }

    /** Keeps the picker's type and exclusions; a null query clears the search. */
    public final void setSearchQuery(final String query) {
        Filter filter = (Filter) this.currenciesLiveData.getValue();
        if (filter == null) {
            filter = new Filter(CollectionsKt.emptyList(), 6);
        }
        this.currenciesLiveData.setValue(new Filter(query == null ? "" : query, filter.type, filter.excludeCurrencies));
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
