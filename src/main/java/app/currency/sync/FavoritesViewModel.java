/*
 * Opens the shared converter database and keeps a currency repository plus several DAOs for the
 * favourites screens. The favourite flow mappers read the repository and the favourite-currency
 * DAO from here. observeFavorites returns every row of the favorite table as LiveData.
 */
package app.currency.sync;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.rates.CurrencyDao;
import app.rates.CustomTabsLauncher;
import app.rates.DataCoordinator;
import rates.FavoriteCurrencyDao;
import app.rates2.CurrencyRepository;
import room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import query.FavoritesQuery;
import sk.zallarix.converter.db.ConverterDatabase;
import checks.Checks;

public final class FavoritesViewModel extends AndroidViewModel {
    public final CurrencyRepository currencyRepository;
    public final CurrencyDao currencyDao;
    public final FavoriteCurrencyDao favoriteCurrencyDao;
    public final CustomTabsLauncher favoriteDao;
    public final DataCoordinator dataCoordinator;
    /** The id of the favourite the detail screen shows. */
    public final MutableLiveData<Long> favoriteIdLiveData;

    public FavoritesViewModel(final Application application) {
        super(application);
        // The check runs before the database is opened, so a null application fails first.
        Checks.checkNotNullParameter("application", application);
        final ConverterDatabase instance = ConverterDatabase.getInstance(application);
        this.currencyRepository = new CurrencyRepository(instance);
        this.dataCoordinator = instance.currencyHistoryDao();
        this.favoriteCurrencyDao = instance.widgetDao();
        this.currencyDao = instance.currencyDao();
        this.favoriteDao = instance.favoriteDao();
        this.favoriteIdLiveData = new MutableLiveData();
    }

    public final LiveData observeFavorites() {
        final DataCoordinator coordinator = this.dataCoordinator;
        coordinator.getClass();
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM favorite", 0);
        // Listing favorite_currency as well means a change to any favourite's currencies also
        // re-emits the favourite list; true runs the query inside a transaction.
        return ((RoomDatabase) coordinator.database).invalidationTracker.createLiveData(new String[]{"favorite_currency", "favorite"}, true, new FavoritesQuery(coordinator, acquire, 13));
    }
}
