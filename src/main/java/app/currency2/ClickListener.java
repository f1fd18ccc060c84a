/*
 * Handles taps on one currency row, with actionType choosing between the checkbox (0) and the
 * whole row (any other value). Both paths end in toggleSelection, which reads the checkbox state,
 * so the checkbox must already show its new state when that method runs.
 */
package app.currency2;

import app.cache.CurrencyEntity;

import checks.Checks;

import android.view.View;
import android.widget.CheckBox;

public final class ClickListener implements View.OnClickListener {
    /**
     * 0 = click on the checkbox,
     * 1 = click on the whole row
     */
    public final int actionType;
    public final CurrencyViewHolder holder;
    public final CurrencyEntity currency;
    public ClickListener(CurrencyViewHolder currencyViewHolder, CurrencyEntity currencyEntity, int type) {
        this.actionType = type;
        this.holder = currencyViewHolder;
        this.currency = currencyEntity;
    }
    @Override
    public final void onClick(View view) {
        CurrencyEntity currencyEntity = this.currency;
        CurrencyViewHolder currencyViewHolder = this.holder;
        switch (this.actionType) {
            case 0:
                Checks.checkNotNullParameter("this$0", currencyViewHolder);
                Checks.checkNotNullParameter("$currency", currencyEntity);
                currencyViewHolder.toggleSelection(currencyEntity);
            break;
            default:
                Checks.checkNotNullParameter("this$0", currencyViewHolder);
                Checks.checkNotNullParameter("$currency", currencyEntity);
                CheckBox checkBox = (CheckBox) currencyViewHolder.binding.checkBox;
                boolean isChecked = checkBox.isChecked();
                // A row click does not toggle the checkbox by itself, so it is flipped here first.
                // A checkbox click arrives already toggled by the platform, which is why case 0
                // calls toggleSelection without flipping.
                checkBox.setChecked(!isChecked);
                currencyViewHolder.toggleSelection(currencyEntity);
            break;
        }
    }
}
