/*
 * Holds an action-row binding together with the adapter that created it, so binding can build
 * click listeners that reach that adapter's listener.
 */
package app.currency2;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.IncludedViewBinding;

public final class DetailViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_TYPE = 0;
    public final CurrencyListAdapter adapter;
    public final IncludedViewBinding binding;

    public DetailViewHolder(CurrencyListAdapter adapter, IncludedViewBinding includedViewBinding) {
        super(includedViewBinding.getRoot());
        this.adapter = adapter;
        this.binding = includedViewBinding;
    }
}
