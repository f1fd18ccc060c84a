/*
 * Reacts to updates for MainActivity. The list path makes sure a base currency is in favorites,
 * renders the rows, reports the selected pair and starts a background rate update when a non-base
 * rate is missing or stale and the network is up. The Boolean path moves MainActivity.currentItem
 * into favorites and resets the expression to the view model's search query. The expression path
 * saves the last operand as the default value and recomputes every result row. The flag raised by
 * the first two paths makes the expression path skip its work until a later list pass clears it.
 */
package app.activitycallbacks;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import app.cache.CurrencyEntity;
import app.cache.RateEntity;
import app.calc.CalcFormatter;
import app.calc.PreferenceStore;
import app.currency.CurrencyWithRate;
import app.currency.sync.ConverterViewModel;
import app.currency.sync.RateUpdateTask;
import databinding.ResultRow;
import app.selection.SelectionTracker;
import app.util2.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Dispatchers;
import sk.zallarix.converter.ui.activities.MainActivity;

/**
 * Runs one of three callbacks, chosen by variant. Variant 0 handles a currency list, 1 a Boolean
 * signal, and any other an expression token list. flag.element is state shared between them.
 */
public final class CurrencyListHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * Read and written through element, so every holder of the same BooleanRef sees each change at
     * once.
     */
    public final Ref.BooleanRef flag;
    // Selects which of the three callbacks this instance runs.
    public final int variant;
    public final MainActivity activity;

    public CurrencyListHandler(Ref.BooleanRef flag, MainActivity mainActivity, int variant) {
        super(1);
        this.variant = variant;
        this.flag = flag;
        this.activity = mainActivity;
    }

    /**
     * Shorthand for variant 1, the Boolean path.
     */
    public CurrencyListHandler(MainActivity mainActivity, Ref.BooleanRef flag) {
        super(1);
        this.variant = 1;
        this.activity = mainActivity;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        Object candidate;
        Object baseItem;
        final MainActivity mainActivity = this.activity;
        Object lastOperand = null;
        Ref.BooleanRef booleanRef = this.flag;
        switch (this.variant) {
            case 0:
                List currencies = (List) obj;
                // An empty list skips the base check and falls through, where the add-currency
                // button may be shown.
                if (!currencies.isEmpty()) {
                    Iterator it = currencies.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            baseItem = null;
                            break;
                        }
                        baseItem = it.next();
                        if (((CurrencyWithRate) baseItem).currency.isBase) {
                            break;
                        }
                    }
                    // When a non-empty list has no base currency, the first item is added to
                    // favorites and this pass ends early. The flag stays raised until a later list
                    // pass gets past this check and clears it.
                    if (baseItem == null) {
                        booleanRef.element = true;
                        int zeroIndex = MainActivity.zeroIndex;
                        mainActivity.getViewModel().addCurrencyToFavorites(((CurrencyWithRate) kotlin.collections.CollectionsKt.first(currencies)).currency);
                        return kotlin.Unit.INSTANCE;
                    }
                }
                int zeroIndexValue = MainActivity.zeroIndex;
                View buttonAddCurrency = mainActivity.getBinding().buttonAddCurrency;
                // The button shows (0, View.VISIBLE) only for an empty list while loadingLiveData
                // holds null; otherwise it is hidden with 8, View.GONE.
                buttonAddCurrency.setVisibility((currencies.isEmpty() && mainActivity.getViewModel().loadingLiveData.getValue() == null) ? 0 : 8);
                booleanRef.element = false;
                // Looks for the first non-base currency whose rate is null, or stale while
                // auto-update is on; base currencies are always skipped. For example, with
                // auto-update off only a null rate counts.
                Iterator iterator = currencies.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    CurrencyWithRate currencyWithRate = (CurrencyWithRate) candidate;
                    boolean autoUpdate = mainActivity.settings.getAutoUpdate();
                    CurrencyEntity currencyEntity = currencyWithRate.currency;
                    if (currencyEntity.isBase) {
                        continue;
                    }
                    RateEntity rateEntity = currencyWithRate.rate;
                    if (rateEntity == null || autoUpdate && rateEntity.isStale(currencyEntity.isCrypto())) {
                        break;
                    }
                }
                CurrencyWithRate outdatedItem = (CurrencyWithRate) candidate;
                boolean needsUpdate = outdatedItem != null;
                MainActivity.renderRows(mainActivity, currencies);
                // getConversionPair(true) may return null, in which case no pair is reported to
                // SelectionTracker.
                kotlin.Pair selectedRatePair = mainActivity.getConversionPair(true);
                if (selectedRatePair != null) {
                    CurrencyEntity fromCurrency = (CurrencyEntity) selectedRatePair.getFirst();
                    String fromCode = fromCurrency.symbol;
                    CurrencyEntity toCurrency = (CurrencyEntity) selectedRatePair.getSecond();
                    String toCode = toCurrency.symbol;
                    SelectionTracker.onPairSelected(fromCode, toCode);
                }
                boolean isConnected = AppUtils.isNetworkConnected(mainActivity);
                // The toggle icon is refreshed from current connectivity on every list pass, even
                // when no update follows.
                mainActivity.updateToggleIcon(isConnected);
                // A rate update runs on the IO dispatcher in the view model's scope only when the
                // device is online and at least one rate was found missing or stale.
                if (isConnected && needsUpdate) {
                    ConverterViewModel viewModel = mainActivity.getViewModel();
                    checks.Checks.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new RateUpdateTask(viewModel), 2);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Boolean signal = (Boolean) obj;
                CurrencyWithRate currentItem = mainActivity.currentItem;
                // Each currentItem is handled once, because it is set to null before use; a
                // repeated signal without a new item does nothing. The Boolean value itself is
                // never read.
                if (currentItem != null) {
                    mainActivity.currentItem = null;
                    CurrencyEntity currentCurrency = currentItem.currency;
                    // A base currency is not added again, and the flag keeps its previous value.
                    if (!currentCurrency.isBase) {
                        booleanRef.element = true;
                        mainActivity.getViewModel().addCurrencyToFavorites(currentCurrency);
                    }
                    ConverterViewModel currentViewModel = mainActivity.getViewModel();
                    // The expression is replaced by a single token, the search query, wrapped in a
                    // new LinkedList.
                    List queryTokens = kotlin.collections.CollectionsKt.listOf(currentViewModel.searchQuery);
                    mainActivity.expressionLiveData.setValue(new LinkedList<>(queryTokens));
                }
                return kotlin.Unit.INSTANCE;
            default:
                LinkedList expression = (LinkedList) obj;
                // While the flag is set, the expression is neither saved nor applied to the rows.
                if (!booleanRef.element) {
                    // Walks backwards from the end to find the last token that isOperator rejects.
                    // For example, if isOperator accepts "+" and "*", the list ["12", "+", "3",
                    // "*"] yields "3".
                    if (!expression.isEmpty()) {
                        ListIterator listIterator = expression.listIterator(expression.size());
                        while (true) {
                            if (!listIterator.hasPrevious()) {
                                break;
                            }
                            Object previous = listIterator.previous();
                            String token = (String) previous;
                            List operators = CalcFormatter.additiveOperators;
                            if (!CalcFormatter.isOperator(token)) {
                                lastOperand = previous;
                                break;
                            }
                        }
                        String lastValue = (String) lastOperand;
                        // If every token is an operator, nothing is written and the previous
                        // default is kept.
                        if (lastValue != null) {
                            PreferenceStore.writeString("default_value", lastValue);
                        }
                    } else {
                        // An empty expression stores "0" as the default.
                        PreferenceStore.writeString("default_value", "0");
                    }
                    // Each row gets its own copy of the tokens, so changes updateDisplay makes to
                    // its list never reach the shared expression or another row. The rate comes
                    // from the row's CurrencyWithRate key.
                    for (Map.Entry entry : mainActivity.resultsByItem.entrySet()) {
                        List operatorList = CalcFormatter.additiveOperators;
                        ResultRow resultRow = (ResultRow) entry.getValue();
                        LinkedList tokens = new LinkedList(expression);
                        double rowRate = ((CurrencyWithRate) entry.getKey()).getRate().rate;
                        CalcFormatter.updateDisplay(resultRow, tokens, rowRate);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
