/*
 * Given a Filter, observes the repository's currencies for that filter and switches each result
 * into FavoriteCurrenciesLoader for favoriteId. The chain runs filter, then currencies, then
 * favourite rows, then the merged list.
 */
package app.currency.sync;

import app.currency.Filter;
import app.rates2.CurrencyRepository;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Transformations;
import kotlin.jvm.functions.Function1;
import checks.Checks;

public final class FavoriteLoader extends Lambda implements Function1 {
    public final ConverterViewModel viewModel;
    public final long favoriteId;

    public FavoriteLoader(final ConverterViewModel viewModel, final long favoriteId) {
        super(1);
        this.viewModel = viewModel;
        this.favoriteId = favoriteId;
    }

    @Override
    public final Object invoke(final Object o) {
        final Filter favorite = (Filter)o;
        final CurrencyRepository repository = this.viewModel.currencyRepository;
        // A null filter fails here instead of being passed to the repository.
        Checks.checkNotNull(favorite);
        return Transformations.switchMap(repository.observeCurrencyCount(favorite), new FavoriteCurrenciesLoader(this.viewModel, this.favoriteId, favorite));
    }
}
