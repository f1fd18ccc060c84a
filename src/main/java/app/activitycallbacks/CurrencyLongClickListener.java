/*
 * Long-pressing a currency row takes the last entry of the current expression, scales it by that
 * row's rate and formats it. The result goes into the view model's search query, the row becomes
 * the activity's current item, and the clipboard fragment opens, where its copy action reads that
 * query.
 */
package app.activitycallbacks;

import android.view.View;

import java.util.LinkedList;
import java.util.List;

import app.cache.CurrencyEntity;
import app.cache.RateEntity;
import app.calc.CalcFormatter;
import app.currency.CurrencyWithRate;
import app.currency.sync.ConverterViewModel;
import app.ui.clipboard.ClipboardPasteFragment;
import checks.Checks;
import kotlin.collections.CollectionsKt;
import sk.zallarix.converter.ui.activities.MainActivity;

public final class CurrencyLongClickListener implements View.OnLongClickListener {
    public final MainActivity activity;
    public final CurrencyEntity currency;
    public final CurrencyWithRate currencyWithRate;
    public final RateEntity rate;

    public CurrencyLongClickListener(final MainActivity activity, final RateEntity rate, final CurrencyEntity currency, final CurrencyWithRate currencyWithRate) {
        this.activity = activity;
        this.rate = rate;
        this.currency = currency;
        this.currencyWithRate = currencyWithRate;
    }

    @Override
    public final boolean onLongClick(final View view) {
        final MainActivity activity = this.activity;
        final RateEntity rate = this.rate;
        final CurrencyEntity currency = this.currency;
        final CurrencyWithRate currencyWithRate = this.currencyWithRate;
        Checks.checkNotNull("this$0", activity);
        Checks.checkNotNull("$rate", rate);
        Checks.checkNotNull("$currency", currency);
        Checks.checkNotNull("$currencyWithRate", currencyWithRate);
        final List collection = CalcFormatter.additiveOperators;
        final LinkedList infixNotation = (LinkedList) activity.expressionLiveData.getValue();
        // A null expression passes null to scaleValue; otherwise its last token, or null when the
        // list is empty, is scaled by rate.rate before formatting.
        final String formatNumber = CalcFormatter.formatNumber(CalcFormatter.scaleValue((infixNotation != null) ? ((String)CollectionsKt.lastOrNull((List)infixNotation)) : null, rate.rate), currency.isBase);
        final ConverterViewModel viewModel = activity.getViewModel();
        Checks.checkNotNull("<set-?>", formatNumber);
        viewModel.searchQuery = formatNumber;
        activity.currentItem = currencyWithRate;
        new ClipboardPasteFragment().show(activity.getSupportFragmentManager(), null);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
