/*
 * Holds one currency row's binding and its adapter, and applies selection changes for that row.
 * toggleSelection either refuses the change and unchecks the box, or builds an updated copy of the
 * entity and passes it to the activity.
 */
package app.currency2;


import app.cache.CurrencyEntity;

import app.rates.FragmentFavoritesBinding;

import app.util2.AppUtils;

import currencylist.BaseCurrencyActivity;

import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CurrencyViewHolder extends RecyclerView.ViewHolder {
    public final CurrencyAdapter adapter;
    public final FragmentFavoritesBinding binding;
    public CurrencyViewHolder(final CurrencyAdapter currencyGroupAdapter, final FragmentFavoritesBinding listItemCurrencyBinding) {
        super((ConstraintLayout) listItemCurrencyBinding.root);
        this.adapter = currencyGroupAdapter;
        this.binding = listItemCurrencyBinding;
    }

    public final void toggleSelection(CurrencyEntity currencyEntity) {
        // A change is refused only for a currency whose hasSort is false, in two cases. The first
        // is when cachedFlag has reached a positive activityId. The second is when the adapter is
        // limited (showAll false) and the currency is crypto or cachedFlag has reached maxItems.
        // For example, showAll false, maxItems 3 and cachedFlag 3 on a non-crypto currency gives a
        // refusal.
        if (this.adapter.activityId > 0 && currencyEntity.cachedFlag >= this.adapter.activityId && !currencyEntity.hasSort()
                || !this.adapter.showAll && !currencyEntity.hasSort() && (currencyEntity.isCrypto() || currencyEntity.cachedFlag >= this.adapter.maxItems)
        ) {
            // enqueueWork runs only when activityId is 0, with 2 for a crypto currency and 1
            // otherwise.
            if (this.adapter.activityId == 0) {
                BaseCurrencyActivity activity = (BaseCurrencyActivity) this.adapter.activityRef.get();
                if (activity != null) {
                    AppUtils.enqueueWork(activity, currencyEntity.isCrypto() ? 2 : 1);
                }
            }

            ((CheckBox) this.binding.checkBox).setChecked(false);
            return;
        }

        // The checkbox already holds the new state, so checked means select, storing priority + 1,
        // and unchecked means clear, storing 0.
        final CurrencyEntity updatedCurrency = ((CheckBox) this.binding.checkBox).isChecked() ?
                CurrencyEntity.copy(currencyEntity, 1, currencyEntity.priority + 1, false, 39)
                :
                CurrencyEntity.copy(currencyEntity, 0, 0, false, 55);

        BaseCurrencyActivity currencyActivity = (BaseCurrencyActivity) this.adapter.activityRef.get();
        if (currencyActivity != null) {
            RecyclerView list = currencyActivity.getBinding().recyclerView;
            list.setItemAnimator(currencyActivity.itemAnimator);
            RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
            // Captured before updateCurrency changes the list; it is null when the RecyclerView
            // has no layout manager.
            currencyActivity.savedLayoutState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
            currencyActivity.updateCurrency(updatedCurrency);
        }
    }
}
