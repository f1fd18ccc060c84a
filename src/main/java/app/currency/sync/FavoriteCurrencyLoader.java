/*
 * For a loaded currency list, observes the widget with widgetId and turns each widget emission
 * into that list merged with the widget's entries, using FavoriteMapper's widget variant.
 */
package app.currency.sync;

import java.util.List;

import app.currency.Filter;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Transformations;
import kotlin.jvm.functions.Function1;
import checks.Checks;

public final class FavoriteCurrencyLoader extends Lambda implements Function1 {
    public final ConverterViewModel viewModel;
    public final int widgetId;
    public final Filter filter;

    public FavoriteCurrencyLoader(final ConverterViewModel viewModel, final int widgetId, final Filter filter) {
        super(1);
        this.viewModel = viewModel;
        this.widgetId = widgetId;
        this.filter = filter;
    }

    @Override
    public final Object invoke(final Object o) {
        final List list = (List)o;
        // A null list is rejected before anything is observed.
        Checks.checkNotNullParameter("currencies", list);
        return Transformations.map(this.viewModel.favoriteRepository.observeWidget(this.widgetId), new FavoriteMapper(list, this.filter, 1));
    }
}
