/*
 * Binds CurrencyWithTranslation items from the differ's current list into list_item_currency rows.
 * onCreateViewHolder inflates a row, resolves its five required child views and wraps them in a
 * binding and a CurrencyViewHolder. onBindViewHolder fills in the flag, name and symbol, then
 * attaches fresh touch, click and long-click listeners. These route back to the holder and,
 * through activityRef, to the hosting BaseCurrencyActivity. activityId, showAll and maxItems are
 * read later by CurrencyViewHolder.toggleSelection to decide whether a new selection is allowed.
 */
package app.currency2;

import androidx.viewbinding.ViewBindings;
import recycler.DiffListAdapter;

import currencylist.BaseCurrencyActivity;

import app.cache.CurrencyEntity;

import app.currency.CurrencyWithTranslation;

import app.rates.FragmentFavoritesBinding;



import checks.Checks;

import sk.zallarix.converter.AndroidApp;
import sk.zallarix.converter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;

import java.lang.ref.WeakReference;

public final class CurrencyAdapter extends DiffListAdapter {
    /**
     * Held weakly so the adapter does not keep the activity reachable; every reader must handle
     * get() returning null once the activity is gone.
     */
    public final WeakReference activityRef;
    public final int activityId;
    public final int maxItems;
    public final boolean showAll;

    public CurrencyAdapter(final BaseCurrencyActivity activity, final int activityId) {
        super(CurrencyWithTranslation.CURRENCY_TYPE);
        Checks.checkNotNullParameter("activity", activity);
        this.activityId = activityId;
        this.activityRef = new WeakReference(activity);

        AndroidApp app = AndroidApp.instance;
        this.showAll = AndroidApp.getApp().adsRemoved;
        // maxItems is 999 when adsRemoved is set and 3 otherwise, and showAll equals that flag.
        // Both are read once here, so a later change of the flag does not reach an adapter already
        // built.
        this.maxItems = AndroidApp.getApp().adsRemoved ? 999 : 3;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CurrencyViewHolder currencyViewHolder = (CurrencyViewHolder) holder;
        // Reads straight from differ.currentList, so position must lie within that list.
        Object rawItem = differ.currentList.get(position);
        Checks.checkNotNullExpressionValue("getItem(...)", rawItem);

        CurrencyWithTranslation currencyItem = (CurrencyWithTranslation) rawItem;
        FragmentFavoritesBinding listItemCurrencyBinding = currencyViewHolder.binding;
        RequestManager requestManager = Glide.with(((ConstraintLayout) listItemCurrencyBinding.root).getContext());
        requestManager.load(currencyItem.currency.getSymbolCode()).into((ShapeableImageView) listItemCurrencyBinding.flagView);
        TextView textView = (TextView) listItemCurrencyBinding.nameView;
        String displayName = currencyItem.translatedName;
        // Falls back to the entity's own name when translatedName is null.
        if (displayName == null) {
            displayName = currencyItem.currency.name;
        }
        textView.setText(displayName);
        ((TextView) listItemCurrencyBinding.symbolView).setText(currencyItem.currency.symbol);
        AppCompatImageView appCompatImageView = (AppCompatImageView) listItemCurrencyBinding.dragHandle;
        Checks.checkNotNullExpressionValue("dragHandle", appCompatImageView);
        CurrencyEntity currencyEntity = currencyItem.currency;
        // 0 and 8 are View.VISIBLE and View.GONE. The drag handle shows only when hasSort is true,
        // searchQuery is empty and rateState.type is -1, the same test LongClickListener applies
        // before starting a drag.
        appCompatImageView.setVisibility(currencyEntity.hasSort() && currencyEntity.rateState.searchQuery.length() == 0 && currencyEntity.rateState.type == -1 ? 0 : 8);
        CurrencyAdapter adapter = currencyViewHolder.adapter;
        // Listeners are recreated on every bind because a holder is recycled for other items. Each
        // one captures the current entity, so a tap never acts on the row's previous currency.
        appCompatImageView.setOnTouchListener(new DragTouchListener(adapter, currencyViewHolder));
        CheckBox checkBox = (CheckBox) listItemCurrencyBinding.checkBox;
        // The checkbox mirrors hasSort; toggleSelection later reads this checked state to decide
        // between selecting and clearing.
        checkBox.setChecked(currencyEntity.hasSort());
        checkBox.setOnClickListener(new ClickListener(currencyViewHolder, currencyEntity, 0));
        ((ConstraintLayout) listItemCurrencyBinding.root).setOnClickListener(new ClickListener(currencyViewHolder, currencyEntity, 1));
        ((ConstraintLayout) listItemCurrencyBinding.root).setOnLongClickListener(new LongClickListener(currencyEntity, adapter, currencyViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        Checks.checkNotNullParameter("parent", parent);
        // attachToRoot is false so that RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_currency, parent, false);
        int id;
        // Each required child is looked up in turn, with id reassigned before each lookup, so the
        // exception names the first view that is missing.
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(v, id = R.id.checkbox);
        if (checkBox == null) {
            return createViewHolder(this, v, id);
        }
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(v, id = R.id.flag);
        if (shapeableImageView == null) {
            return createViewHolder(this, v, id);
        }
        TextView textView = (TextView) ViewBindings.findChildViewById(v, id = R.id.name);
        if (textView == null) {
            return createViewHolder(this, v, id);
        }
        TextView symbolText = (TextView) ViewBindings.findChildViewById(v, id = R.id.symbol);
        if (symbolText == null) {
            return createViewHolder(this, v, id);
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(v, id = R.id.dragHandle);
        if (appCompatImageView == null) {
            return createViewHolder(this, v, id);
        }
        return new CurrencyViewHolder(this, new FragmentFavoritesBinding((ConstraintLayout) v, checkBox, shapeableImageView, textView, symbolText, appCompatImageView, 6));
    }
    /**
     * Never returns normally: it always throws NullPointerException with the resource name of the
     * missing id. Its declared return type only lets call sites use it in a return statement.
     */
    private static RecyclerView.ViewHolder createViewHolder(CurrencyAdapter adapter, View v, int id) {
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
