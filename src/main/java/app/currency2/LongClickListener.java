/*
 * Starts a drag of the row on a long press. It acts only when hasSort is true, the search query is
 * empty and rateState.type is -1, the same conditions under which CurrencyAdapter shows the drag
 * handle.
 */
package app.currency2;

import currencylist.BaseCurrencyActivity;

import app.cache.CurrencyEntity;

import checks.Checks;

import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {

    public final CurrencyEntity currency;

    public final CurrencyAdapter editor;

    public final CurrencyViewHolder holder;


    public LongClickListener(CurrencyEntity currencyEntity, CurrencyAdapter currencyGroupAdapter, CurrencyViewHolder currencyViewHolder) {

        this.currency = currencyEntity;

        this.editor = currencyGroupAdapter;

        this.holder = currencyViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {

        Checks.checkNotNullParameter("$currency", this.currency);

        Checks.checkNotNullParameter("this$0", this.editor);

        Checks.checkNotNullParameter("this$1", this.holder);

        boolean result = false;

        if (this.currency.hasSort()) {

            if (this.currency.rateState.searchQuery.length() == 0 && this.currency.rateState.type == -1) {

                BaseCurrencyActivity activity = (BaseCurrencyActivity) this.editor.activityRef.get();

                if (activity != null) {
                    activity.startDrag(this.holder);
                }

                // True consumes the long press even if the activity is already gone; in every
                // other case false leaves the press unconsumed.
                result = true;

            }
        }

        return result;

    }

}
