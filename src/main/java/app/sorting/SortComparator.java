package app.sorting;

import java.util.Comparator;

import app.cache.WidgetCurrencyEntity;

/**
 * The app's comparators, merged into one class that switches on kind. Kind 17 orders a widget's
 * currencies by their sort, lowest first (insertAndTrim numbers them from the top of the list).
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            default:
                return Integer.compare(((WidgetCurrencyEntity) a).sort, ((WidgetCurrencyEntity) b).sort);
        }
    }
}
