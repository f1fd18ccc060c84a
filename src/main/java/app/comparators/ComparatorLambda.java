/*
 * Compares list entries by sort position for ascending sorts. The id, fixed at construction,
 * selects which entity type the arguments are cast to and which sort field is read.
 */
package app.comparators;

import java.util.Comparator;

import app.cache.FavoriteCurrencyEntity;
import app.cache.WidgetCurrencyEntity;
import app.currency.CurrencyWithTranslation;

/**
 * The sort-position comparators of the favourite and widget currency lists, chosen by id: lowest
 * sort first, as the widget and favourite pickers number their lists from 1 at the top.
 * Ids 10 and 12 order picker rows (CurrencyWithTranslation) and put unselected rows (sort 0)
 * after the selected ones; 14 orders favourite entries and 16 widget entries.
 */
public final class ComparatorLambda implements Comparator<Object> {
    public final int id;

    public ComparatorLambda(int id) {
        this.id = id;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.id) {
            case 10:
            case 12:
                return Integer.compare(pickerPosition((CurrencyWithTranslation) a), pickerPosition((CurrencyWithTranslation) b));
            case 14:
                return Integer.compare(((FavoriteCurrencyEntity) a).sort, ((FavoriteCurrencyEntity) b).sort);
            // Any id other than 10, 12 and 14, including 16, compares widget entries.
            default:
                return Integer.compare(((WidgetCurrencyEntity) a).sort, ((WidgetCurrencyEntity) b).sort);
        }
    }

    // An unselected row has sort 0; it counts as the last position.
    private static int pickerPosition(CurrencyWithTranslation item) {
        // For example, sorts 3, 0 and 1 map to 3, MAX_VALUE and 1, and so sort as 1, 3, 0; two
        // unselected rows compare equal. Integer.compare avoids the overflow that a subtraction
        // would hit with MAX_VALUE.
        return item.currency.sort > 0 ? item.currency.sort : Integer.MAX_VALUE;
    }
}
