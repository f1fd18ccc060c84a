package app.currency2;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.Nd;

/**
 * @noinspection unused
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final CurrencyGroupAdapter adapter;
    public final Nd binding;
    public final Context context;

    /**
     * The same root view is given to the base class and supplies the context.
     */
    public HeaderViewHolder(CurrencyGroupAdapter currencyGroupAdapter, Nd nd) {
        super((ConstraintLayout) nd.G);
        this.adapter = currencyGroupAdapter;
        this.binding = nd;
        this.context = ((ConstraintLayout) nd.G).getContext();
    }
}
