/*
 * Builds a two-step LiveData chain for the favourite detail screen. The default variant takes a
 * favourite id, observes that favourite's favorite_currency rows, and switches each row list into
 * a variant-0 instance. Variant 0 collects the symbols of those rows and observes the matching
 * currencies through the repository. It then maps the currencies together with the original rows.
 */
package app.currency.sync;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.cache.FavoriteCurrencyEntity;
import kotlin.collections.CollectionsKt;
import rates.FavoriteCurrencyDao;
import rates.FavoriteCurrencyQuery;
import kotlin.jvm.internal.Lambda;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.Transformations;
import app.converter.flow.DispatchLambda;
import kotlin.jvm.functions.Function1;
import checks.Checks;

public final class FavoriteCurrencyFlowMapper extends Lambda implements Function1 {
    public final int variant;
    public final FavoritesViewModel viewModel;

    public FavoriteCurrencyFlowMapper(final FavoritesViewModel viewModel, final int variant) {
        super(1);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o) {
        final int variant = this.variant;
        final FavoritesViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0: {
                final List favoriteCurrencies = (List)o;
                Checks.checkNotNullParameter("favoriteCurrencies", favoriteCurrencies);
                final Iterable iterable = favoriteCurrencies;
                // The list is presized to the row count when the input is a Collection, and to 10
                // otherwise.
                final ArrayList symbols = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                final Iterator<FavoriteCurrencyEntity> iterator = ((Iterable<FavoriteCurrencyEntity>)iterable).iterator();
                while (iterator.hasNext()) {
                    symbols.add(iterator.next().symbol);
                }
                final ArrayList<String> symbolList = symbols;
                // Every new row list replaces the previous currency query with one for exactly
                // these symbols.
                return Transformations.map(viewModel.currencyRepository.observeCurrenciesBySymbols(symbolList), new DispatchLambda(19, favoriteCurrencies));
            }
            default: {
                final Long favoriteId = (Long)o;
                final FavoriteCurrencyDao dao = viewModel.favoriteCurrencyDao;
                // A null id is rejected here rather than used in the query.
                Checks.checkNotNull(favoriteId);
                final long longValue = favoriteId;
                dao.getClass();
                final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorite_currency WHERE favorite_id = ? ORDER BY sort DESC", 1);
                query.bindLong(1, longValue);
                // switchMap discards the previous symbol-based currency query each time the
                // favourite's rows change.
                return Transformations.switchMap(dao.database.invalidationTracker.createLiveData(new String[] { "favorite_currency" }, false, new FavoriteCurrencyQuery(dao, query, 0)), new FavoriteCurrencyFlowMapper(viewModel, 0));
            }
        }
    }
}
