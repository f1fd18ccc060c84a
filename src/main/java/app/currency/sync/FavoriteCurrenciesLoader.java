/*
 * For a given list of currencies, observes the favorite_currency rows of one favourite id and maps
 * each emission through FavoriteMapper's favourite variant, together with the stored filter.
 * FavoriteLoader switches to a new instance of this each time the currency list changes.
 */
package app.currency.sync;

import java.util.List;

import rates.FavoriteCurrencyDao;
import rates.FavoriteCurrencyQuery;
import app.currency.Filter;
import kotlin.jvm.internal.Lambda;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.Transformations;
import kotlin.jvm.functions.Function1;
import checks.Checks;

public final class FavoriteCurrenciesLoader extends Lambda implements Function1 {
    public final ConverterViewModel viewModel;
    public final long favoriteId;
    public final Filter filter;

    public FavoriteCurrenciesLoader(final ConverterViewModel viewModel, final long favoriteId, final Filter filter) {
        super(1);
        this.viewModel = viewModel;
        this.favoriteId = favoriteId;
        this.filter = filter;
    }

    @Override
    public final Object invoke(final Object o) {
        final List list = (List)o;
        Checks.checkNotNullParameter("currencies", list);
        final FavoriteCurrencyDao dao = this.viewModel.favoriteCurrencyDao;
        dao.getClass();
        // There is one bind slot, for the favourite id, and rows come back with the highest sort
        // first.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM favorite_currency WHERE favorite_id = ? ORDER BY sort DESC", 1);
        acquire.bindLong(1, this.favoriteId);
        // The LiveData runs the query again whenever favorite_currency is invalidated; false means
        // the query is not wrapped in a transaction.
        return Transformations.map(dao.database.invalidationTracker.createLiveData(new String[] { "favorite_currency" }, false, new FavoriteCurrencyQuery(dao, acquire, 0)), new FavoriteMapper(list, this.filter, 0));
    }
}
