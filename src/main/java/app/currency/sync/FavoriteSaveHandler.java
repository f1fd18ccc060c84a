/*
 * A one-argument function with two modes. Variant 0 turns a Filter into the repository's observed
 * currencies for it. Any other variant turns a Boolean into a LiveData built on the IO dispatcher
 * that runs ItemListLoader for the view model.
 */
package app.currency.sync;

import app.rates2.CurrencyRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import checks.Checks;
import livedata.ResultBuilders;
import app.currency.Filter;
import kotlinx.coroutines.Dispatchers;

public final class FavoriteSaveHandler extends Lambda implements Function1 {
    public final int variant;
    public final ConverterViewModel viewModel;

    public FavoriteSaveHandler(final ConverterViewModel converterViewModel, final int variant) {
        super(1);
        this.variant = variant;
        this.viewModel = converterViewModel;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.variant) {
            case 0:
                final Filter favorite = (Filter) o;
                final CurrencyRepository repository = this.viewModel.currencyRepository;
                // A null filter fails here before the repository is queried.
                Checks.checkNotNull(favorite);
                return repository.observeCurrencyCount(favorite);
            default:
                // The Boolean is only cast and never read, so true and false both lead to the same
                // new loader LiveData.
                final Boolean enabled = (Boolean) o;
                return ResultBuilders.liveData(Dispatchers.getIO(), new ItemListLoader(this.viewModel), 2);
        }
    }
}
