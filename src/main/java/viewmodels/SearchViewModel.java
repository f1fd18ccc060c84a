package viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.currency.Filter;
import app.rates.CurrencyDao;

import sk.zallarix.converter.db.ConverterDatabase;

/**
 * State of a currency search screen: the filter (search text, type, left-out symbols) from which
 * SearchMapper builds the list.
 */
public final class SearchViewModel extends AndroidViewModel {
    public final CurrencyDao currencyDao;
    public final MutableLiveData<Filter> filter;

    public SearchViewModel(Application application) {
        super(application);
        this.currencyDao = ConverterDatabase.getInstance(application).currencyDao();
        this.filter = new MutableLiveData<>(new Filter(null, 7));
    }

    /** Keeps the type and the left-out symbols; null clears the text. */
    public void setSearchQuery(String query) {
        Filter current = this.filter.getValue();
        this.filter.setValue(new Filter(query == null ? "" : query, current.type, current.excludeCurrencies));
    }
}
