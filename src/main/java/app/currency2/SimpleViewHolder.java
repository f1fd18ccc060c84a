/*
 * Keeps a plain currency row's binding and its creating adapter; the binding's root becomes the
 * item view, and the adapter is handed to row click handlers.
 */
package app.currency2;

import androidx.recyclerview.widget.RecyclerView;

import rowbinding.SimpleRowBinding;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_TYPE = 0;
    public final CurrencyListAdapter adapter;
    public final SimpleRowBinding binding;

    public SimpleViewHolder(CurrencyListAdapter adapter, SimpleRowBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
