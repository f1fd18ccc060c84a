/*
 * Row holder for view type 0 of CurrencyGroupAdapter, keeping the adapter, its FavoriteItemBinding
 * and the Context taken from the binding's root view.
 */
package app.currency2;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;


import items.FavoriteItemBinding;

/**
 * @noinspection unused
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final CurrencyGroupAdapter adapter;
    public final FavoriteItemBinding binding;
    public final Context context;

    public HeaderViewHolder(CurrencyGroupAdapter currencyGroupAdapter, FavoriteItemBinding binding) {
        super(binding.root);
        this.adapter = currencyGroupAdapter;
        this.binding = binding;
        this.context = binding.root.getContext();
    }
}
