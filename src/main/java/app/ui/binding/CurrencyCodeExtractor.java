package app.ui.binding;

import app.currency.CurrencyWithTranslation;

import functions.UnaryFunction;

import lambdas.BaseLambda;

/**
 * Maps a CurrencyWithTranslation to its currency symbol. INSTANCE is the shared copy used when
 * joining lists.
 */
public final class CurrencyCodeExtractor extends BaseLambda implements UnaryFunction {
    public static final CurrencyCodeExtractor INSTANCE = new CurrencyCodeExtractor(1);

    public CurrencyCodeExtractor(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((CurrencyWithTranslation) obj).currency.symbol;
    }
}
