package app.currency.sync;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.rates2.CurrencyRepository;
import app.rates2.WidgetRepository;
import sk.zallarix.converter.db.ConverterDatabase;
import checks.Checks;

public final class CurrencyListViewModel extends AndroidViewModel implements WidgetRepositoryHolder {
    public final CurrencyRepository currencyRepository;
    public final WidgetRepository currencyDetailRepository;
    public final MutableLiveData currenciesLiveData;
    public final MutableLiveData loadingLiveData;
    /**
     * The settings (an app.cache.WidgetEntity) of the widget the screen configures, set by the
     * screen each time its widget is read again from the database; null until then.
     */
    public final MutableLiveData widgetLiveData;

    public CurrencyListViewModel(final Application application) {
        super(application);
        // The argument check runs before the database is opened, so a null application is rejected first.
        Checks.checkNotNullParameter("application", application);
        // Both repositories wrap the same database instance and so read the same data.
        final ConverterDatabase instance = ConverterDatabase.getInstance(application);
        this.currencyRepository = new CurrencyRepository(instance);
        this.currencyDetailRepository = new WidgetRepository(instance);
        // Both LiveData fields start with no value.
        this.currenciesLiveData = new MutableLiveData();
        this.loadingLiveData = new MutableLiveData();
        this.widgetLiveData = new MutableLiveData();
    }

    @Override
    public WidgetRepository getWidgetRepository() {
        return currencyDetailRepository;
    }

    /**
     * The widget configuration screen observes currenciesLiveData for the row id of the widget
     * that SaveLastUpdateTime stores.
     */
    @Override
    public MutableLiveData<Object> getLastUpdate() {
        return currenciesLiveData;
    }
}
