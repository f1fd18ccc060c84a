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

/**
 * Lays stored sort and base data over the full currency list, then sorts it. Variant 0 takes a
 * list of favorite entries; any other variant takes a Widget.
 */
public final class FavoriteMapper extends Lambda implements Function1 {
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
                final List list = (List)o;
                Checks.checkNotNullParameter("favoriteCurrencies", list);
                final List list2 = currencies;
                final ArrayList list3 = new ArrayList();
                // The output has one item per input currency. A currency with no stored entry is
                // kept with sort 0 and not base.
                for (final CurrencyWithTranslation currencyWithTranslation : (List<CurrencyWithTranslation>)list2) {
                    // stored favorite entry with the same symbol, or null
                    final Iterator iterator = list.iterator();
                    // The search is linear for each currency, so 40 currencies and 5 entries cost
                    // up to 200 comparisons. The first match wins, and later entries with the same
                    // symbol are ignored.
                    Object next;
                    while (true) {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                        if (Checks.areEqual(currencyWithTranslation.currency.symbol, ((FavoriteCurrencyEntity)next).symbol)) {
                            break;
                        }
                    }
                    final FavoriteCurrencyEntity favoriteCurrencyEntity = (FavoriteCurrencyEntity)next;
                    final CurrencyEntity currency = CurrencyEntity.copy(currencyWithTranslation.currency, (favoriteCurrencyEntity != null) ? favoriteCurrencyEntity.sort : 0, 0, favoriteCurrencyEntity != null && favoriteCurrencyEntity.isBase, 23);
                    // The filter must be non-null, and the same filter is assigned to every copied
                    // currency.
                    Checks.checkNotNull(filter);
                    currency.rateState = filter;
                    // Every item gets the count of stored entries. For example, 3 favorites gives
                    // 3 on all 40 items.
                    currency.cachedFlag = list.size();
                    list3.add(new CurrencyWithTranslation(currency, currencyWithTranslation.translatedName));
                }
                // Sorts by Selector(10). Ties go to priority (inner variant 1), then to display
                // name (outer variant 0).
                return CollectionsKt.sortedWith(list3, new FavoriteComparator(new FavoriteComparator(new ComparatorLambda(10), 1), 0));
            default:
                final Widget widget = (Widget)o;
                final List list4 = currencies;
                final ArrayList list5 = new ArrayList();
                for (final CurrencyWithTranslation currencyWithTranslation2 : (List<CurrencyWithTranslation>)list4) {
                    // A null widget counts as one with no currencies: no match is found and the
                    // count is 0.
                    final List<Object> list6 = (List<Object>)(List)((widget != null) ? widget.currencies : null);
                    Object next2 = null;
                    // widget entry with the same symbol, or null
                    search: {
                        if (list6 != null) {
                            final Iterator<Object> iterator2 = list6.iterator();
                            // break search leaves next2 null, while the plain break keeps the
                            // matched entry.
                            while (true) {
                                if (!iterator2.hasNext()) {
                                    next2 = null;
                                    break search;
                                }
                                next2 = iterator2.next();
                                if (Checks.areEqual(currencyWithTranslation2.currency.symbol, ((WidgetCurrencyEntity)next2).symbol)) {
                                    break;
                                }
                            }
                        }
                    }
                    final WidgetCurrencyEntity widgetCurrencyEntity = (WidgetCurrencyEntity)next2;
                    final CurrencyEntity currency2 = CurrencyEntity.copy(currencyWithTranslation2.currency, (widgetCurrencyEntity != null) ? widgetCurrencyEntity.sort : 0, 0, widgetCurrencyEntity != null && widgetCurrencyEntity.isBase, 23);
                    Checks.checkNotNull(filter);
                    currency2.rateState = filter;
                    // Reads the widget again so the count is 0 when the widget or its list is
                    // null.
                    final List<Object> list7 = (List<Object>)(List)((widget != null) ? widget.currencies : null);
                    int size;
                    if (list7 != null) {
                        size = list7.size();
                    }
                    else {
                        size = 0;
                    }
                    currency2.cachedFlag = size;
                    list5.add(new CurrencyWithTranslation(currency2, currencyWithTranslation2.translatedName));
                }
                // Sorts by Selector(12). Ties go to priority (inner variant 3), then to display
                // name (outer variant 2).
                return CollectionsKt.sortedWith(list5, new FavoriteComparator(new FavoriteComparator(new ComparatorLambda(12), 3), 2));
        }
    }
}
