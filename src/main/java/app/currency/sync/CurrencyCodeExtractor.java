/*
 * A singleton one-argument function that maps a FavoriteCurrencyEntity to its symbol.
 */
package app.currency.sync;

import app.cache.FavoriteCurrencyEntity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import checks.Checks;

public final class CurrencyCodeExtractor extends Lambda implements Function1 {
    public static final CurrencyCodeExtractor INSTANCE;
    static {
        INSTANCE = new CurrencyCodeExtractor(1);
    }

    @Override
    public final Object invoke(final Object o) {
        final FavoriteCurrencyEntity favoriteCurrencyEntity = (FavoriteCurrencyEntity)o;
        // The cast above lets null through, so this check is what rejects a null entity before its
        // symbol is read.
        Checks.checkNotNullParameter("it", favoriteCurrencyEntity);
        return favoriteCurrencyEntity.symbol;
    }

    public CurrencyCodeExtractor(final int arity) {
        super(arity);
    }
}
