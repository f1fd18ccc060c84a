/*
 * Adds a tie-breaker after another comparator. The delegate decides first, and the variant's
 * second key is used only when the delegate returns 0. FavoriteMapper nests two of these, so items
 * are ordered by a base comparator, then by priority, then by name.
 */
package app.currency.sync;

import java.util.Comparator;

import app.currency.CurrencyWithTranslation;

public final class FavoriteComparator implements Comparator {
    /**
     * 0 and 2 break ties by display name; 1 and every other value break ties by priority, with the
     * higher priority first.
     */
    public final int variant;
    public final Comparator delegate;

    public FavoriteComparator(final Comparator b, final int variant) {
        this.variant = variant;
        this.delegate = b;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        final int variant = this.variant;
        final Comparator delegate = this.delegate;
        switch (variant) {
            case 0:
                final int compare = delegate.compare(o, o2);
                if (compare == 0) {
                    final CurrencyWithTranslation currencyWithTranslation = (CurrencyWithTranslation) o;
                    final String translatedName = currencyWithTranslation.translatedName;
                    String s;
                    // With no translation, the currency's own name is used, so the displayed name
                    // is what gets compared.
                    if ((s = translatedName) == null) {
                        s = currencyWithTranslation.currency.name;
                    }
                    final CurrencyWithTranslation currencyWithTranslation2 = (CurrencyWithTranslation) o2;
                    final String translatedName2 = currencyWithTranslation2.translatedName;
                    String s2;
                    if ((s2 = translatedName2) == null) {
                        s2 = currencyWithTranslation2.currency.name;
                    }
                    // Kotlin's compareValues treats null as smaller than any non-null value, so a
                    // currency with no name at all sorts first among ties.
                    return kotlin.comparisons.ComparisonsKt.compareValues(s, s2);
                }
                return compare;
            case 1:
                final int compare2 = delegate.compare(o, o2);
                // The priorities are passed in swapped order so that higher sorts earlier: if o
                // has 5 and o2 has 2, compareValues(2, 5) is negative, so o comes first.
                return (compare2 != 0) ? compare2 : kotlin.comparisons.ComparisonsKt.compareValues(((CurrencyWithTranslation) o2).currency.priority, ((CurrencyWithTranslation) o).currency.priority);
            case 2:
                final int compare3 = delegate.compare(o, o2);
                if (compare3 == 0) {
                    final CurrencyWithTranslation currencyWithTranslation3 = (CurrencyWithTranslation) o;
                    final String translatedName3 = currencyWithTranslation3.translatedName;
                    String s3;
                    if ((s3 = translatedName3) == null) {
                        s3 = currencyWithTranslation3.currency.name;
                    }
                    final CurrencyWithTranslation currencyWithTranslation4 = (CurrencyWithTranslation) o2;
                    final String translatedName4 = currencyWithTranslation4.translatedName;
                    String s4;
                    if ((s4 = translatedName4) == null) {
                        s4 = currencyWithTranslation4.currency.name;
                    }
                    return kotlin.comparisons.ComparisonsKt.compareValues(s3, s4);
                }
                return compare3;
            // Any variant other than 0, 1 and 2 behaves like variant 1.
            default:
                final int compare4 = delegate.compare(o, o2);
                return (compare4 != 0) ? compare4 : kotlin.comparisons.ComparisonsKt.compareValues(((CurrencyWithTranslation) o2).currency.priority, ((CurrencyWithTranslation) o).currency.priority);
        }
    }
}
