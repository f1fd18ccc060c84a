/*
 * Compares two objects by the sort field of the type that kind selects, casting both first. The
 * compared items must therefore match kind, or compare throws ClassCastException.
 */
package app.sorting;

import java.util.Comparator;

import app.cache.WidgetCurrencyEntity;
import app.currency.CurrencyWithRate;

/**
 * The app's comparators, merged into one class that switches on kind. Kinds 8 and 9 order
 * converter rows as the converter shows them: the highest sort first (ItemReorderTask gives the
 * first row the highest sort). Kind 17 orders a widget's currencies by their sort, lowest first
 * (insertAndTrim numbers them from the top of the list).
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 17:
                // Integer.compare is used rather than subtraction, so sorts far apart cannot
                // overflow the result.
                return Integer.compare(((WidgetCurrencyEntity) a).sort, ((WidgetCurrencyEntity) b).sort);
            default:
                // The operands are swapped to order descending: sorts 2 and 5 return a positive
                // number, which puts 5 first; every kind but 17 takes this branch.
                return Integer.compare(((CurrencyWithRate) b).currency.sort, ((CurrencyWithRate) a).currency.sort);
        }
    }
}
