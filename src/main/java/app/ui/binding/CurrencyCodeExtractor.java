/*
 * A Kotlin function object that maps a CurrencyWithTranslation to its currency's symbol string;
 * the shared INSTANCE serves as the selector when a currency list is joined into text.
 */
package app.ui.binding;

import app.currency.CurrencyWithTranslation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CurrencyCodeExtractor extends Lambda implements Function1 {
    public static final CurrencyCodeExtractor INSTANCE = new CurrencyCodeExtractor(1);

    public CurrencyCodeExtractor(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((CurrencyWithTranslation) obj).currency.symbol;
    }
}
