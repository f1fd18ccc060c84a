/*
 * Shows favorite currency groups as list rows. Each row has up to five currency chips, a "+N"
 * overflow counter and, in checkable mode, a selection icon. onCreateViewHolder inflates the row
 * layout and binds its named children, throwing if any is missing. onBindViewHolder then reads the
 * group at the given position from the base class's differ, fills the chips from its currency list
 * while caching each flag resource on the entity, and attaches a click handler carrying the group.
 */
package app.currency2;

import androidx.viewbinding.ViewBindings;
import recycler.DiffListAdapter;

import kotlin.collections.CollectionsKt;

import app.util2.AppUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.activitycallbacks.ClickHandler;
import app.cache.FavoriteCurrencyEntity;
import app.calc.IndexedCallback;
import app.currency.Favorite;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;
import databinding.TwoViewBinding;
import items.FavoriteItemBinding;


import java.lang.ref.WeakReference;
import java.util.List;

import checks.Checks;

import sk.zallarix.converter.R;

public final class CurrencyGroupAdapter extends DiffListAdapter {
    public final boolean checkable;
    /**
     * Held through a WeakReference, so this adapter on its own does not keep the listener
     * reachable.
     */
    public final WeakReference listenerRef;

    public CurrencyGroupAdapter(IndexedCallback listener, boolean checkable) {
        super(Favorite.FAVORITE_TYPE);
        Checks.checkNotNullParameter("listener", listener);
        // checkable is fixed for the adapter's lifetime; when false, binding leaves the selection
        // icon exactly as inflated and never recolors it.
        this.checkable = checkable;
        this.listenerRef = new WeakReference(listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        Object item = differ.currentList.get(position);
        Checks.checkNotNullExpressionValue("getItem(...)", item);
        Favorite favorite = (Favorite) item;
        List currencies = favorite.currencies;
        FavoriteItemBinding binding = headerViewHolder.binding;
        Context context = headerViewHolder.context;
        Iterable iterable = currencies;
        int moreVisibility = 0;
        int index = 0;
        // A recycled holder may still show a larger group's rows, so every row starts hidden and
        // the loop shows one per currency.
        for (TwoViewBinding slot : new TwoViewBinding[]{binding.item1, binding.item2, binding.item3, binding.item4, binding.item5}) {
            slot.getRoot().setVisibility(View.GONE);
        }
        // Iteration follows the list order, so the first five currencies fill item1 to item5 in
        // turn and later ones only count toward the overflow number.
        for (Object obj : iterable) {
            // Five rows are shown; the "+N" counter stands for the rest.
            if (index == 5) {
                break;
            }
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
            FavoriteCurrencyEntity favoriteCurrencyEntity = (FavoriteCurrencyEntity) obj;
            // the fifth currency lands in the last row slot
            TwoViewBinding row = index != 0 ? index != 1 ? index != 2 ? index != 3 ? binding.item5 : binding.item4 : binding.item3 : binding.item2 : binding.item1;
            Checks.checkNotNull(row);
            RequestManager requestManager = Glide.with(context);
            Integer cachedHash = favoriteCurrencyEntity.cachedHash;
            String symbol = favoriteCurrencyEntity.symbol;
            // The flag resource is looked up by symbol only when the entity has none cached; the
            // result is written back into cachedHash on that same entity object, so later binds of
            // it skip the lookup.
            int iconRes = cachedHash == null ? AppUtils.getFlagResource(symbol) : cachedHash.intValue();
            if (cachedHash == null) {
                favoriteCurrencyEntity.cachedHash = Integer.valueOf(iconRes);
            }
            // The icon goes into the chip's first view and the symbol into its second, colored
            // accent for the base currency and text_light otherwise; both cases set a color, so a
            // recycled chip never keeps a stale one.
            requestManager.load(iconRes).into((ShapeableImageView) row.firstView);
            ((TextView) row.secondView).setTextColor(ContextCompat.getColor(context, favoriteCurrencyEntity.isBase ? R.color.accent : R.color.text_light));
            ((TextView) row.secondView).setText(symbol);
            View rowRoot = row.getRoot();
            Checks.checkNotNullExpressionValue("getRoot(...)", rowRoot);
            rowRoot.setVisibility(View.VISIBLE);
            index = nextIndex;
        }
        // number of currencies that do not fit into the five rows
        int size = currencies.size() - 5;
        TextView textView = binding.more;
        textView.setText("+" + size);
        TextView textView2 = binding.more;
        Checks.checkNotNullExpressionValue("more", textView2);
        // 8 is View.GONE; moreVisibility stays 0 (View.VISIBLE) only when at least one currency
        // was left out of the rows.
        if (size <= 0) {
            moreVisibility = 8;
        }
        textView2.setVisibility(moreVisibility);
        CurrencyGroupAdapter adapter = headerViewHolder.adapter;
        // Both the icon and its tint follow favorite.expanded: a checked circle in accent when
        // true, an unchecked radio in text_light when false.
        if (adapter.checkable) {
            binding.icon.setImageResource(favorite.expanded ? R.drawable.ic_check_circle : R.drawable.ic_radio_unchecked);
            binding.icon.setColorFilter(ContextCompat.getColor(context, favorite.expanded ? R.color.accent : R.color.text_light));
        }
        // A new ClickHandler with code 3 is set on every bind, so a recycled row reports the group
        // it now shows rather than an earlier one.
        binding.root.setOnClickListener(new ClickHandler(adapter, 3, favorite));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        Checks.checkNotNullParameter("parent", parent);
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite, parent, false);
        // missingId is updated before each lookup, so when a lookup returns null the exception at
        // the end names exactly that view; for example, if item3 is absent the message names
        // R.id.item3.
        int missingId = R.id.currencies;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.currencies);
        if (linearLayout != null) {
            missingId = R.id.item1;
            View rowView1 = ViewBindings.findChildViewById(viewInflate, R.id.item1);
            if (rowView1 != null) {
                // Each of the five chip views is wrapped by the same bindCurrencyChip binder into
                // a TwoViewBinding, whose first and second views binding later fills with icon and
                // symbol.
                TwoViewBinding row1 = TwoViewBinding.bindCurrencyChip(rowView1);
                missingId = R.id.item2;
                View rowView2 = ViewBindings.findChildViewById(viewInflate, R.id.item2);
                if (rowView2 != null) {
                    TwoViewBinding row2 = TwoViewBinding.bindCurrencyChip(rowView2);
                    missingId = R.id.item3;
                    View rowView3 = ViewBindings.findChildViewById(viewInflate, R.id.item3);
                    if (rowView3 != null) {
                        TwoViewBinding row3 = TwoViewBinding.bindCurrencyChip(rowView3);
                        missingId = R.id.item4;
                        View rowView4 = ViewBindings.findChildViewById(viewInflate, R.id.item4);
                        if (rowView4 != null) {
                            TwoViewBinding row4 = TwoViewBinding.bindCurrencyChip(rowView4);
                            missingId = R.id.item5;
                            View rowView5 = ViewBindings.findChildViewById(viewInflate, R.id.item5);
                            if (rowView5 != null) {
                                TwoViewBinding row5 = TwoViewBinding.bindCurrencyChip(rowView5);
                                missingId = R.id.icon;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.icon);
                                if (appCompatImageView != null) {
                                    missingId = R.id.more;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.more);
                                    if (textView != null) {
                                        // The binding is assembled only after every lookup
                                        // succeeded; any null falls out of the nested ifs to the
                                        // throw below.
                                        FavoriteItemBinding binding = new FavoriteItemBinding((ConstraintLayout) viewInflate, linearLayout, row1, row2, row3, row4, row5, appCompatImageView, textView);
                                        return new HeaderViewHolder(this, binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some child lookup returned null; getResourceName turns the recorded id
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
