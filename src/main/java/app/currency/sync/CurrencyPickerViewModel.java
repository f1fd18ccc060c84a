/*
 * Holds a RateRepository over the shared converter database, plus one LiveData for the current
 * selection and one for error messages, for a picker screen.
 */
package app.currency.sync;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.rates2.RateRepository;
import sk.zallarix.converter.db.ConverterDatabase;
import checks.Checks;

public final class CurrencyPickerViewModel extends AndroidViewModel {
    public final RateRepository settingsRepository;
    public final MutableLiveData selectedLiveData;
    public final MutableLiveData<String> errorLiveData;

    public CurrencyPickerViewModel(final Application application) {
        super(application);
        // The check runs before the database is opened, so a null application fails first.
        Checks.checkNotNullParameter("application", (Object) application);
        this.settingsRepository = new RateRepository(ConverterDatabase.getInstance(application));
        this.selectedLiveData = new MutableLiveData();
        this.errorLiveData = new MutableLiveData();
    }
}
