/*
 * Handles taps on the calculator screen. The integer fixed at construction picks one action on the
 * owning MainActivity: opening the currency picker, settings, history or favorites, refreshing
 * rates, editing the expression, or evaluating it. The expression is a LinkedList of string tokens
 * held in the activity's expressionLiveData. Digit and operator keys hand off to appendDigit and
 * appendToken. Backspace, clear and equals rebuild the list here and publish it with setValue.
 * Evaluation works on a copy, applying multiplicative operators before additive ones through
 * MainActivity.applyOperator, and publishes a rounded single-token result.
 */
package app.activitycallbacks;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

import app.util2.AppUtils;


import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

import app.calc.CalcFormatter;
import app.currency.sync.ConverterViewModel;
import app.currency.sync.RateUpdateTask;
import app.ui.clipboard.FavoritesSheetFragment;
import checks.Checks;
import strings.StringConcat;

import sk.zallarix.converter.R;
import sk.zallarix.converter.ui.activities.CurrencyHistoryActivity;
import sk.zallarix.converter.ui.activities.MainActivity;
import sk.zallarix.converter.ui.activities.SettingsActivity;
import sk.zallarix.converter.ui.activities.currencies.MainCurrenciesActivity;

/**
 * One instance is created per button, and many instances can share the same activity, so all
 * expression state lives in the activity and none lives in the listener.
 */
public final class CalculatorButtonListener implements View.OnClickListener {

    /**
     * Selects the switch case in onClick; any value outside 0 to 23, including negatives, reaches
     * the default case.
     */
    public final int index;
    public final MainActivity activity;

    public CalculatorButtonListener(MainActivity activity, int index) {
        this.index = index; this.activity = activity;
    }

    /**
     * Each case first asserts the activity is non-null, performs a single action and returns, so
     * taps never fall through to another case.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String item;
        Double parsed;
        String str;
        double value = 0.0;
        int index = this.index;
        MainActivity mainActivity = this.activity;
        switch (index) {
            case 0:
                Checks.checkNotNullParameter("this$0", mainActivity);
                Intent intent = new Intent(mainActivity, (Class<?>) MainCurrenciesActivity.class);
                // Launching through resultLauncher, rather than startActivity, sends the picker's
                // result to the callback the activity registered; case 18 does the same thing.
                mainActivity.resultLauncher.launch(intent);
                return;
            case 1:
                Checks.checkNotNullParameter("this$0", mainActivity);
                // The refresh only starts with a network connection; otherwise a toast is shown
                // and the toggle icon is set to its off state.
                if (AppUtils.isNetworkConnected(mainActivity)) {
                    ConverterViewModel viewModel = mainActivity.getViewModel();
                    // The rate update runs on the view model's scope with the IO dispatcher, so it
                    // is cancelled with the view model and stays off the main thread.
                    Checks.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new RateUpdateTask(viewModel), 2);
                    // The icon is switched on as soon as the task is launched, without waiting for
                    // the task to finish.
                    mainActivity.updateToggleIcon(true);
                    return;
                } else {
                    AppUtils.showToast(mainActivity, mainActivity.getString(R.string.no_internet_connection));
                    mainActivity.updateToggleIcon(false);
                    return;
                }
            case 2:
                Checks.checkNotNullParameter("this$0", mainActivity);
                mainActivity.appendDigit("5");
                return;
            case 3:
                Checks.checkNotNullParameter("this$0", mainActivity);
                mainActivity.appendDigit("6");
                return;
            case 4:
                Checks.checkNotNullParameter("this$0", mainActivity);
                mainActivity.appendDigit("7");
                return;
            case 5:
                Checks.checkNotNullParameter("this$0", mainActivity);
                mainActivity.appendDigit("8");
                return;
            case 6:
                Checks.checkNotNullParameter("this$0", mainActivity);
                mainActivity.appendDigit("9");
                return;
            case 7:
                Checks.checkNotNullParameter("this$0", mainActivity);
                mainActivity.appendDigit(".");
                return;
            case 8:
                Checks.checkNotNullParameter("this$0", mainActivity);
                MutableLiveData expressionData = mainActivity.expressionLiveData;
                // Backspace: a missing list is treated as empty, and pollLast removes the last
                // token from the list that is published again below.
                LinkedList linkedList = (LinkedList) expressionData.getValue();
                if (linkedList == null) {
                    linkedList = new LinkedList();
                }
                String item2 = (String) linkedList.pollLast();
                if (item2 == null) {
                    // With nothing to delete, an empty list is still published so observers see a
                    // defined value.
                    expressionData.setValue(new LinkedList());
                    return;
                }
                if (Checks.areEqual(item2, "=")) {
                    // A trailing "=" is discarded together with the token before it; if no token
                    // precedes it, "0" is edited instead.
                    item2 = (String) linkedList.pollLast();
                    if (item2 == null) { item2 = "0"; }
                }
                // A one-character token is dropped whole when other tokens remain, e.g.
                // ["12","+","3"] becomes ["12","+"], which also removes single-character
                // operators.
                if (!linkedList.isEmpty() && item2.length() <= 1) {
                    expressionData.setValue(linkedList);
                    return;
                }
                // Keeps all but the last character, clamped at zero; e.g. ["45"] gives "4", and
                // ["7"] gives "" below.
                int length = item2.length() - 1;
                if (length < 0) { length = 0; }
                if (length < 0) {
                    throw new IllegalArgumentException(StringConcat.concat("Requested character count ", length, " is less than zero.").toString());
                }
                int length2 = item2.length();
                if (length > length2) { length = length2; }
                String substring = item2.substring(0, length);
                Checks.checkNotNullExpressionValue("this as java.lang.String\u2026ing(startIndex, endIndex)", substring);
                // An emptied token becomes "0" so the display is never left blank, e.g. ["7"]
                // becomes ["0"].
                if (substring.length() == 0) { substring = "0"; }
                linkedList.add(substring);
                expressionData.setValue(linkedList);
                return;
            case 9:
                Checks.checkNotNullParameter("this$0", mainActivity);
                // Clear replaces the list instead of emptying it in place, so observers are
                // notified of a new value.
                mainActivity.expressionLiveData.setValue(new LinkedList());
                return;
            case 10:
                Checks.checkNotNullParameter("this$0", mainActivity);
                mainActivity.appendToken("+");
                return;
            case 11:
                Checks.checkNotNullParameter("this$0", mainActivity);
                mainActivity.appendToken("-");
                return;
            case 12:
                Checks.checkNotNullParameter("this$0", mainActivity);
                mainActivity.startActivity(new Intent(mainActivity, (Class<?>) SettingsActivity.class));
                return;
            case 13:
                Checks.checkNotNullParameter("this$0", mainActivity);
                mainActivity.appendToken("×");
                return;
            case 14:
                Checks.checkNotNullParameter("this$0", mainActivity);
                mainActivity.appendToken("÷");
                return;
            case 15:
                Checks.checkNotNullParameter("this$0", mainActivity);
                MutableLiveData resultData = mainActivity.expressionLiveData;
                LinkedList linkedList2 = (LinkedList) resultData.getValue();
                // Evaluation works on a mutable copy, so the live expression stays untouched until
                // the result replaces it.
                List tokens = linkedList2 != null ? CollectionsKt.toMutableList(linkedList2) : new ArrayList();
                if (tokens.isEmpty()) {
                    return;
                }
                Iterator it = tokens.iterator();
                while (true) {
                    // A null item after the scan means no token is an operator, and the expression
                    // is left as it is.
                    if (!it.hasNext()) { item = null; break; }
                    item = (String) it.next();
                    if (CalcFormatter.isOperator(item)) { break; }
                }
                if (item == null) {
                    return;
                }
                // A trailing operator has no right operand and is dropped
                if (CalcFormatter.isOperator((String) CollectionsKt.last(tokens))) {
                    if (tokens.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    tokens.remove(CollectionsKt.getLastIndex(tokens));
                }
                // Multiplicative operators are applied before additive ones
                Iterator it2 = tokens.iterator();
                // The first multiplicative operator is found scanning from the left, so
                // equal-precedence operators apply left to right, e.g. 8÷2×2 gives 8.
                while (true) {
                    if (!it2.hasNext()) { item = null; break; }
                    item = (String) it2.next();
                    if (CalcFormatter.multiplicativeOperators.contains(item)) { break; }
                }
                // The loop rescans from the start after every application and ends only when no
                // multiplicative operator remains, so each applyOperator call must remove the
                // operator it was given.
                while (item != null) {
                    MainActivity.applyOperator(item, tokens);
                    Iterator it3 = tokens.iterator();
                    while (true) {
                        if (!it3.hasNext()) { item = null; break; }
                        item = (String) it3.next();
                        if (CalcFormatter.multiplicativeOperators.contains(item)) { break; }
                    }
                }
                Iterator it4 = tokens.iterator();
                while (true) {
                    if (!it4.hasNext()) { item = null; break; }
                    item = (String) it4.next();
                    if (CalcFormatter.additiveOperators.contains(item)) { break; }
                }
                // Additive operators are handled by the same scan-and-apply loop once every
                // multiplicative one is gone.
                while (item != null) {
                    MainActivity.applyOperator(item, tokens);
                    Iterator it5 = tokens.iterator();
                    while (true) {
                        if (!it5.hasNext()) { item = null; break; }
                        item = (String) it5.next();
                        if (CalcFormatter.additiveOperators.contains(item)) { break; }
                    }
                }
                // The last remaining token is taken as the result; if it is missing or not a
                // number, value stays 0.0.
                String item3 = (String) CollectionsKt.lastOrNull(tokens);
                if (item3 != null && (parsed = StringsKt.toDoubleOrNull(item3)) != null) {
                    value = parsed.doubleValue();
                }
                // Rounds to six decimal places: 2÷3 gives 0.6666666…, times 1e6 is 666666.67,
                // which rounds to 666667, giving 0.666667.
                double pow = Math.pow(10.0, 6);
                double rounded = Math.round(value * pow) / pow;
                LinkedList linkedList3 = new LinkedList();
                // String.valueOf keeps the ".0" on whole results, so 4 is shown as "4.0".
                linkedList3.add(String.valueOf(rounded));
                resultData.setValue(linkedList3);
                return;
            case 16:
                Checks.checkNotNullParameter("this$0", mainActivity);
                // The favorites sheet is shown with no fragment tag.
                new FavoritesSheetFragment().show(mainActivity.getSupportFragmentManager(), null);
                return;
            case 17:
                Checks.checkNotNullParameter("this$0", mainActivity);
                mainActivity.startActivity(new Intent(mainActivity, (Class<?>) CurrencyHistoryActivity.class));
                return;
            case 18:
                Checks.checkNotNullParameter("this$0", mainActivity);
                Intent intent2 = new Intent(mainActivity, (Class<?>) MainCurrenciesActivity.class);
                mainActivity.resultLauncher.launch(intent2);
                return;
            case 19:
                Checks.checkNotNullParameter("this$0", mainActivity);
                mainActivity.appendDigit("0");
                return;
            case 20:
                Checks.checkNotNullParameter("this$0", mainActivity);
                LinkedList linkedList4 = (LinkedList) mainActivity.expressionLiveData.getValue();
                // With 14 characters in the last token only a single zero is appended
                if (linkedList4 != null && (str = (String) CollectionsKt.lastOrNull(linkedList4)) != null && str.length() == 14) {
                    mainActivity.appendDigit("0");
                    return;
                }
                mainActivity.appendDigit("00");
                return;
            case 21:
                Checks.checkNotNullParameter("this$0", mainActivity);
                mainActivity.appendDigit("1");
                return;
            case 22:
                Checks.checkNotNullParameter("this$0", mainActivity);
                mainActivity.appendDigit("2");
                return;
            case 23:
                Checks.checkNotNullParameter("this$0", mainActivity);
                mainActivity.appendDigit("3");
                return;
            // Covers index 24 and any other value no case matches, all of which append "4".
            default:
                Checks.checkNotNullParameter("this$0", mainActivity);
                mainActivity.appendDigit("4");
                return;
        }
    }
}
