/*
 * Forwards taps on the two action buttons of a detailed currency row to the adapter's listener. It
 * reports which button was tapped by its view id, together with the row's currency entity. The
 * adapter builds one instance per button at bind time, with action 0 for the primary button and 1
 * for the secondary one, so one class serves both buttons.
 */
package app.currency2;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import app.currency.CurrencyWithTranslation;

import viewbinding.IncludedViewBinding;

import checks.Checks;

public final class CurrencyClickListener implements View.OnClickListener {
    public final int action;
    public final CurrencyListAdapter adapter;
    public final CurrencyWithTranslation item;
    public final IncludedViewBinding binding;

    public CurrencyClickListener(CurrencyListAdapter currencyListAdapter, CurrencyWithTranslation currencyWithTranslation, IncludedViewBinding includedViewBinding, int action) {
        this.action = action;
        this.adapter = currencyListAdapter;
        this.item = currencyWithTranslation;
        this.binding = includedViewBinding;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0 falls to the default branch and reports the secondary button, so
        // only 0 selects the primary one.
        int clickAction = this.action;
        IncludedViewBinding includedViewBinding = this.binding;
        CurrencyWithTranslation currencyWithTranslation = this.item;
        CurrencyListAdapter currencyListAdapter = this.adapter;
        switch (clickAction) {
            case 0:
                Checks.checkNotNullParameter("this$0", currencyListAdapter);
                Checks.checkNotNullParameter("$currencyWithTranslation", currencyWithTranslation);
                Checks.checkNotNullParameter("$this_with", includedViewBinding);
                // The reported id comes from the bound button, not from the clicked view argument,
                // so the receiver can tell the two buttons apart by id alone.
                currencyListAdapter.listener.onItemEvent(((MaterialButton) includedViewBinding.button).getId(), currencyWithTranslation.currency);
                break;
            default:
                Checks.checkNotNullParameter("this$0", currencyListAdapter);
                Checks.checkNotNullParameter("$currencyWithTranslation", currencyWithTranslation);
                Checks.checkNotNullParameter("$this_with", includedViewBinding);
                currencyListAdapter.listener.onItemEvent(((MaterialButton) includedViewBinding.secondaryButton).getId(), currencyWithTranslation.currency);
                break;
        }
    }
}
