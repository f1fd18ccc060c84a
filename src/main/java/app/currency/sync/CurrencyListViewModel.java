package app.currency.sync;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import app.cache.WidgetEntity;
import app.currency.Widget;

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
     * The stored settings of the widget that the screen's "appWidgetId" extra names (null while
     * no row is stored), read again whenever the widget tables change.
     */
    public final LiveData<WidgetEntity> widgetLiveData;
    /** widgetLiveData under the name the widget settings sheet reads. */
    public final LiveData<WidgetEntity> widget;

    /** The default factory hands the screen's intent extras in through state. */
    public CurrencyListViewModel(final Application application, final SavedStateHandle state) {
        super(application);
        // The argument check runs before the database is opened, so a null application is rejected first.
        Checks.checkParameter("application", application);
        // Both repositories wrap the same database instance and so read the same data.
        final ConverterDatabase instance = ConverterDatabase.getInstance(application);
        this.currencyRepository = new CurrencyRepository(instance);
        this.currencyDetailRepository = new WidgetRepository(instance);
        // Both LiveData fields start with no value.
        this.currenciesLiveData = new MutableLiveData();
        this.loadingLiveData = new MutableLiveData();
        final Integer widgetId = state.get("appWidgetId");
        this.widgetLiveData = Transformations.map(this.currencyDetailRepository.observeWidget(widgetId == null ? 0 : widgetId),
                (Object stored) -> stored == null ? null : ((Widget) stored).widget);
        this.widget = this.widgetLiveData;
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
