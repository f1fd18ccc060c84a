/*
 * Merges a list of currencies with stored per-currency settings: favourite rows for variant 0, and
 * a Widget's entries for any other variant. For each currency it looks for the entry with the same
 * symbol and copies the currency with that entry's sort and base flag. The filter and the entry
 * count are stamped on each copy before the result is sorted.
 */
package app.currency.sync;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.cache.CurrencyEntity;
import app.cache.FavoriteCurrencyEntity;
import app.cache.WidgetCurrencyEntity;
import app.currency.CurrencyWithTranslation;
import app.currency.Filter;
import app.currency.Widget;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import app.comparators.ComparatorLambda;
import kotlin.jvm.functions.Function1;
import checks.Checks;

public final class FavoriteMapper extends Lambda implements Function1 {
    /**
     * 0 expects a List of FavoriteCurrencyEntity; any other value expects a Widget, which may be
     * null.
     */
    public final int variant;
    public final List currencies;
    public final Filter filter;

    public FavoriteMapper(final List currencies, final Filter filter, final int variant) {
        super(1);
        this.variant = variant;
        this.currencies = currencies;
        this.filter = filter;
    }

    @Override
    public final Object invoke(final Object o) {
        final int variant = this.variant;
        final List currencies = this.currencies;
        final Filter filter = this.filter;
        switch (variant) {
            case 0:
                final List favoriteCurrencies = (List)o;
                Checks.checkNotNullParameter("favoriteCurrencies", favoriteCurrencies);
                final List currenciesForFavorites = currencies;
                final ArrayList mergedFavorites = new ArrayList();
                // The search is linear for each currency, so the cost grows with currencies times
                // entries; if symbols repeat, the first matching entry wins.
                for (final CurrencyWithTranslation currencyWithTranslation : (List<CurrencyWithTranslation>)currenciesForFavorites) {
                    // stored favorite entry with the same symbol, or null
                    final Iterator iterator = favoriteCurrencies.iterator();
                    Object matchedFavorite;
                    while (true) {
                        if (!iterator.hasNext()) {
                            matchedFavorite = null;
                            break;
                        }
                        matchedFavorite = iterator.next();
                        if (Checks.areEqual(currencyWithTranslation.currency.symbol, ((FavoriteCurrencyEntity)matchedFavorite).symbol)) {
                            break;
                        }
                    }
                    final FavoriteCurrencyEntity favoriteCurrencyEntity = (FavoriteCurrencyEntity)matchedFavorite;
                    // A matched currency takes the entry's sort and base flag; an unmatched one
                    // gets sort 0 and is not base.
                    final CurrencyEntity currency = CurrencyEntity.copy(currencyWithTranslation.currency, (favoriteCurrencyEntity != null) ? favoriteCurrencyEntity.sort : 0, 0, favoriteCurrencyEntity != null && favoriteCurrencyEntity.isBase, 23);
                    // A null filter throws here, inside the loop, so with an empty currency list
                    // it is never checked and an empty list is returned.
                    Checks.checkNotNull(filter);
                    currency.rateState = filter;
                    // Every item carries the total number of stored rows, matched or not: with 3
                    // favourite rows, each item gets 3.
                    currency.cachedFlag = favoriteCurrencies.size();
                    mergedFavorites.add(new CurrencyWithTranslation(currency, currencyWithTranslation.translatedName));
                }
                // The order is ComparatorLambda(10) first, then priority with the highest first,
                // then display name.
                return CollectionsKt.sortedWith(mergedFavorites, new FavoriteComparator(new FavoriteComparator(new ComparatorLambda(10), 1), 0));
            default:
                final Widget widget = (Widget)o;
                final List currenciesForWidget = currencies;
                final ArrayList mergedWidget = new ArrayList();
                for (final CurrencyWithTranslation currencyItem : (List<CurrencyWithTranslation>)currenciesForWidget) {
                    // A null widget gives no entries, so every currency stays unmatched.
                    final List<Object> widgetEntries = (List<Object>)(List)((widget != null) ? widget.currencies : null);
                    Object matchedEntry = null;
                    // widget entry with the same symbol, or null
                    search: {
                        if (widgetEntries != null) {
                            final Iterator<Object> widgetIterator = widgetEntries.iterator();
                            // break search leaves matchedEntry null, while the plain break keeps the
                            // matched entry.
                            while (true) {
                                if (!widgetIterator.hasNext()) {
                                    matchedEntry = null;
                                    break search;
                                }
                                matchedEntry = widgetIterator.next();
                                if (Checks.areEqual(currencyItem.currency.symbol, ((WidgetCurrencyEntity)matchedEntry).symbol)) {
                                    break;
                                }
                            }
                        }
                    }
                    final WidgetCurrencyEntity widgetCurrencyEntity = (WidgetCurrencyEntity)matchedEntry;
                    // The copy follows the same rule as the favourite case: the matched entry's
                    // sort and base flag, or else 0 and not base.
                    final CurrencyEntity copiedCurrency = CurrencyEntity.copy(currencyItem.currency, (widgetCurrencyEntity != null) ? widgetCurrencyEntity.sort : 0, 0, widgetCurrencyEntity != null && widgetCurrencyEntity.isBase, 23);
                    Checks.checkNotNull(filter);
                    copiedCurrency.rateState = filter;
                    final List<Object> widgetEntriesForCount = (List<Object>)(List)((widget != null) ? widget.currencies : null);
                    int size;
                    if (widgetEntriesForCount != null) {
                        size = widgetEntriesForCount.size();
                    }
                    else {
                        size = 0;
                    }
                    // A null widget gives a count of 0 on every item.
                    copiedCurrency.cachedFlag = size;
                    mergedWidget.add(new CurrencyWithTranslation(copiedCurrency, currencyItem.translatedName));
                }
                // Same three-level order as the favourite case, with ComparatorLambda(12) as the
                // first key.
                return CollectionsKt.sortedWith(mergedWidget, new FavoriteComparator(new FavoriteComparator(new ComparatorLambda(12), 3), 2));
        }
    }
}
