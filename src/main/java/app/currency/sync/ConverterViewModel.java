package app.currency.sync;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.cache.CurrencyEntity;
import rates.FavoriteCurrencyDao;
import app.rates2.CurrencyRepository;
import app.rates2.WidgetRepository;
import sk.zallarix.converter.db.ConverterDatabase;
import coroutines.Dispatchers;
import checks.Checks;

public final class ConverterViewModel extends AndroidViewModel {
    public final CurrencyRepository currencyRepository;
    public final FavoriteCurrencyDao favoriteCurrencyDao;
    public final WidgetRepository favoriteRepository;
    public final MutableLiveData currenciesLiveData;
    /** The pickers' search (text, type -1 for all, left-out symbols); their lists follow it. */
    public final MutableLiveData currenciesFlow = new MutableLiveData(new app.currency.Filter(null, 7));
    public final MutableLiveData favoritesLiveData;
    public final MutableLiveData selectedCurrencyLiveData;
    public final MutableLiveData loadingLiveData;
    public final MutableLiveData errorLiveData;
    public String searchQuery;

    public ConverterViewModel(final Application application) {
        Checks.checkParameter("application", application);
        // The argument check runs before super(), so a null application is rejected first.
        super(application);
        final ConverterDatabase instance = ConverterDatabase.getInstance(application);
        this.currencyRepository = new CurrencyRepository(instance);
        this.favoriteRepository = new WidgetRepository(instance);
        // favoriteCurrencyDao holds widgetDao(); the favorite_currency queries in this package run
        // through it.
        this.favoriteCurrencyDao = instance.widgetDao();
        this.currenciesLiveData = new MutableLiveData();
        this.favoritesLiveData = new MutableLiveData();
        this.selectedCurrencyLiveData = new MutableLiveData();
        this.loadingLiveData = new MutableLiveData();
        // searchQuery starts as an empty string rather than null.
        this.searchQuery = "";
        this.errorLiveData = new MutableLiveData();
    }

    /**
     * Returns at once. ItemDeleteTask runs later on Dispatchers.IO inside the view-model scope, so
     * the task ends when the scope is cancelled on clear.
     */
    public final void addCurrencyToFavorites(final CurrencyEntity currencyEntity) {
        Checks.checkParameter("currency", currencyEntity);
        Checks.launch(ViewModelKt.getViewModelScope(this), Dispatchers.IO, new ItemDeleteTask(this, currencyEntity, null), 2);
    }
}
