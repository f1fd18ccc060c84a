/*
 * Shows the currencies of a submitted list and lets DiffUtil work out the row changes. Rows are
 * matched by symbol and are redrawn when a field that CurrencyItem.equals compares differs. Each
 * bind sets the flag, the name and the symbol, and installs a click listener. The listener reports
 * the row's position at tap time together with the item bound to the row.
 */
package lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;

import common.ItemClickListener;

import models.CurrencyItem;

import sk.zallarix.converter.R;

/**
 * Rows of a currency search list (layout item_currency: flag, name, symbol). A tap on a row hands
 * its position and currency to the listener.
 */
public final class CurrencyAdapter extends ListAdapter<CurrencyItem, CurrencyAdapter.Holder> {
    public final ItemClickListener listener;
    public final int kind;

    public CurrencyAdapter(ItemClickListener listener, int kind) {
        super(new DiffUtil.ItemCallback<CurrencyItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull CurrencyItem oldItem, @NonNull CurrencyItem newItem) {
                // The symbol is the row identity. An item whose name changes under the same symbol
                // keeps its row and is only rebound.
                return oldItem.symbol.equals(newItem.symbol);
            }

            @Override
            public boolean areContentsTheSame(@NonNull CurrencyItem oldItem, @NonNull CurrencyItem newItem) {
                // Uses CurrencyItem.equals, which covers symbol, name, type and id but not
                // selectedCount. A change of count alone therefore does not rebind the row.
                return oldItem.equals(newItem);
            }
        });
        this.listener = listener;
        this.kind = kind;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // row's layout params are resolved.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_currency, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CurrencyItem item = getItem(position);
        holder.flag.setImageResource(AppUtils.getFlagResource(item.symbol));
        holder.name.setText(item.name);
        holder.symbol.setText(item.symbol);
        // The position is read when the row is tapped, not when it was bound, so it stays right
        // after items move. It is RecyclerView.NO_POSITION while the row is being removed. The
        // item, by contrast, is the one bound here.
        holder.itemView.setOnClickListener(v -> this.listener.onItemEvent(holder.getBindingAdapterPosition(), item));
    }

    /**
     * Looks up the three views once per created row, so each bind only sets their contents.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView flag;
        public final TextView name;
        public final TextView symbol;

        public Holder(View view) {
            super(view);
            this.flag = view.findViewById(R.id.flag);
            this.name = view.findViewById(R.id.name);
            this.symbol = view.findViewById(R.id.symbol);
        }
    }
}
