/*
 * Handles the save button of the widget amount dialog. It reads the widget entity currently held
 * by the view model and does nothing if none is loaded. The typed text is parsed as a base-10 int,
 * and any failure falls back to 1. A copy of the entity built with that number is then saved by
 * launching UpdateWidgetGroup on the IO dispatcher in the view model's scope.
 */
package app.widget.config;

import app.cache.WidgetEntity;

import app.currency.sync.CurrencyListViewModel;
import app.currency.sync.UpdateWidgetGroup;


import android.content.DialogInterface;
import android.text.Editable;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;
import views.EditTextBinding;

import checks.Checks;

public final class AmountConfirmListener implements DialogInterface.OnClickListener {
    public final WidgetCurrencyConfigActivity owner;
    public final EditTextBinding binding;

    public AmountConfirmListener(WidgetCurrencyConfigActivity owner, EditTextBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Holds either the parsed number or 1. A null Editable, null text, empty input, a stray
        // character and overflow all give 1.
        int baseValue;
        WidgetCurrencyConfigActivity this$0 = owner;
        EditTextBinding editTextBinding = binding;
        Checks.checkNotNullParameter("this$0", this$0);
        Checks.checkNotNullParameter("$editTextBinding", editTextBinding);
        WidgetEntity widgetEntity = (WidgetEntity) this$0.getViewModel().widgetLiveData.getValue();
        // Without a loaded widget entity there is nothing to copy, so the click has no effect.
        if (widgetEntity == null) {
            return;
        }
        Editable editable = editTextBinding.editText.getText();
        if (editable != null) {
            String typedText = editable.toString();
            if (typedText != null) {
                Checks.checkRadix(10);
                Integer parsedValue = null;
                int length = typedText.length();
                // base-10 parse accumulated as a negative number so that Integer.MIN_VALUE fits; null on bad input or overflow
                parse:
                if (length != 0) {
                    char first = typedText.charAt(0);
                    // A positive result may reach -Integer.MAX_VALUE and a negative one
                    // Integer.MIN_VALUE. So "-2147483648" parses, but "2147483648" fails.
                    int limit = -Integer.MAX_VALUE;
                    int index;
                    boolean negative;
                    // Any character below '0' is accepted only as a leading '-' or '+'. A sign on
                    // its own, such as "-", fails because of the length check.
                    if (first < '0') {
                        if (length == 1) {
                            break parse;
                        }
                        if (first == '-') {
                            limit = Integer.MIN_VALUE;
                            index = 1;
                            negative = true;
                        } else if (first == '+') {
                            index = 1;
                            negative = false;
                        } else {
                            break parse;
                        }
                    } else {
                        index = 0;
                        negative = false;
                    }
                    int result = 0;
                    // Starts as a coarse lower bound. The first time result falls below it, the
                    // bound is replaced by limit / 10 and checked again. Falling below the
                    // tightened bound ends the parse with no value.
                    int limitBeforeMultiply = -59652323;
                    while (true) {
                        if (index >= length) {
                            // Digits are subtracted, so the total is negative. For "123", result
                            // goes 0, -1, -12, -123 and is negated to 123. For "-5", result is -5
                            // and is kept as is.
                            parsedValue = negative ? result : -result;
                            break parse;
                        }
                        int digit = Character.digit((int) typedText.charAt(index), 10);
                        // Character.digit returns -1 for a non-digit, so "12a" yields no value and
                        // baseValue becomes 1.
                        if (digit < 0) {
                            break parse;
                        }
                        if (result < limitBeforeMultiply) {
                            if (limitBeforeMultiply != -59652323) {
                                break parse;
                            }
                            limitBeforeMultiply = limit / 10;
                            if (result < limitBeforeMultiply) {
                                break parse;
                            }
                        }
                        int multiplied = result * 10;
                        // If subtracting the digit would pass limit, the value overflows an int
                        // and the parse yields nothing.
                        if (multiplied < limit + digit) {
                            break parse;
                        }
                        result = multiplied - digit;
                        index++;
                    }
                }
                if (parsedValue != null) {
                    baseValue = parsedValue;
                } else {
                    baseValue = 1;
                }
            } else {
                baseValue = 1;
            }
        } else {
            baseValue = 1;
        }
        CurrencyListViewModel currencyListViewModel = this$0.getViewModel();
        WidgetEntity updated = WidgetEntity.copy(widgetEntity, baseValue, 0, 29);
        // The copy built with baseValue is saved through UpdateWidgetGroup, launched with the view
        // model's scope and the IO dispatcher.
        Checks.launch(ViewModelKt.getViewModelScope(currencyListViewModel), Dispatchers.getIO(), new UpdateWidgetGroup(currencyListViewModel, updated), 2);
    }
}
