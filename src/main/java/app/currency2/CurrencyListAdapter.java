/*
 * Lists currencies in one of two row styles, chosen by the viewType given at construction. With 0
 * each row shows a plain flag, name and symbol; any other value gives a row that adds two action
 * buttons and highlights the base currency. onCreateViewHolder and onBindViewHolder switch on the
 * same field, so the holder cast while binding matches the holder type created for it. Taps reach
 * the listener through ClickHandler for whole-row clicks, or through CurrencyClickListener, which
 * reports which action button was pressed.
 */
package app.currency2;

import androidx.viewbinding.ViewBindings;
import recycler.DiffListAdapter;
import recycler.ListDiffer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.activitycallbacks.ClickHandler;
import app.cache.CurrencyEntity;
import app.calc.IndexedCallback;
import app.currency.CurrencyWithTranslation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;


import rowbinding.SimpleRowBinding;

import sk.zallarix.converter.R;
import viewbinding.IncludedViewBinding;

import checks.Checks;

public final class CurrencyListAdapter extends DiffListAdapter {
    public final int viewType;
    /**
     * Held strongly and public, because CurrencyClickListener calls listener.onItemEvent directly
     * through its adapter reference.
     */
    public final IndexedCallback listener;

    public CurrencyListAdapter(IndexedCallback listener, int viewType) {
        super(CurrencyWithTranslation.CURRENCY_TYPE);
        Checks.checkNotNullParameter("listener", listener);
        this.viewType = viewType;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListDiffer listDiffer = differ;
        // viewType never changes after construction, so every holder this adapter receives was
        // built by the same branch of onCreateViewHolder and the cast below matches.
        switch (viewType) {
            case 0:
                SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;
                Object item = listDiffer.currentList.get(position);
                Checks.checkNotNullExpressionValue("getItem(...)", item);
                CurrencyWithTranslation currencyWithTranslation = (CurrencyWithTranslation) item;
                SimpleRowBinding simpleBinding = simpleViewHolder.binding;
                RequestManager requestManager = Glide.with(simpleBinding.getRoot().getContext());
                CurrencyEntity currency = currencyWithTranslation.currency;
                // Glide loads whatever getSymbolCode returns for the currency into the flag image.
                requestManager.load(currency.getSymbolCode()).into(simpleBinding.image);
                TextView nameView = simpleBinding.name;
                String translatedName = currencyWithTranslation.translatedName;
                // A missing translation falls back to the currency's own name; for example, a null
                // translatedName shows currency.name instead.
                nameView.setText(translatedName == null ? currency.name : translatedName);
                simpleBinding.symbol.setText(currency.symbol);
                // Plain rows report only the CurrencyEntity, with code 4, through the adapter kept
                // by the holder.
                simpleBinding.getRoot().setOnClickListener(new ClickHandler(simpleViewHolder.adapter, currency, 4));
                break;
            default:
                DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
                Object item2 = listDiffer.currentList.get(position);
                Checks.checkNotNullExpressionValue("getItem(...)", item2);
                CurrencyWithTranslation currencyWithTranslation2 = (CurrencyWithTranslation) item2;
                IncludedViewBinding detailBinding = detailViewHolder.binding;
                RequestManager requestManager2 = Glide.with(detailBinding.getRoot().getContext());
                CurrencyEntity currency2 = currencyWithTranslation2.currency;
                requestManager2.load(currency2.getSymbolCode()).into((ShapeableImageView) detailBinding.image);
                boolean isBase = currency2.isBase;
                // The base currency gets accent for the name and the button icon; the others get
                // text_primary for the name and text_light for the icon. Both cases are set on
                // each bind, so recycled rows never keep another row's highlight.
                int colorRes = isBase ? R.color.accent : R.color.text_primary;
                Context context = detailBinding.getRoot().getContext();
                Checks.checkNotNullExpressionValue("getContext(...)", context);
                int color = ContextCompat.getColor(context, colorRes);
                ((TextView) detailBinding.name).setTextColor(color);
                TextView nameView2 = (TextView) detailBinding.name;
                String translatedName2 = currencyWithTranslation2.translatedName;
                nameView2.setText(translatedName2 == null ? currency2.name : translatedName2);
                ((TextView) detailBinding.symbol).setText(currency2.symbol);
                if (isBase) {
                    ((MaterialButton) detailBinding.button).setIconTintResource(R.color.accent);
                } else {
                    ((MaterialButton) detailBinding.button).setIconTintResource(R.color.text_light);
                }
                // The two listeners differ only in action, 0 or 1, which picks the button id they
                // report; a new pair replaces the old one on every bind, so the row's current item
                // is the one reported.
                CurrencyListAdapter adapter = detailViewHolder.adapter;
                ((MaterialButton) detailBinding.button).setOnClickListener(new CurrencyClickListener(adapter, currencyWithTranslation2, detailBinding, 0));
                ((MaterialButton) detailBinding.secondaryButton).setOnClickListener(new CurrencyClickListener(adapter, currencyWithTranslation2, detailBinding, 1));
                // Row clicks pass the whole CurrencyWithTranslation with code 5, unlike plain
                // rows, which pass only the CurrencyEntity with code 4.
                detailBinding.getRoot().setOnClickListener(new ClickHandler(adapter, 5, currencyWithTranslation2));
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        switch (viewType) {
            case 0:
                Checks.checkNotNullParameter("parent", parent);
                View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_currency, parent, false);
                // As in the group adapter, missingId tracks the view being looked up, so the
                // thrown message names the first child missing from item_currency.
                int missingId = R.id.flag;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(viewInflate, R.id.flag);
                if (shapeableImageView != null) {
                    missingId = R.id.textLayout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.textLayout);
                    if (linearLayout != null) {
                        missingId = R.id.name;
                        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.name);
                        if (textView != null) {
                            missingId = R.id.symbol;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.symbol);
                            if (textView2 != null) {
                                return new SimpleViewHolder(this, new SimpleRowBinding((ConstraintLayout) viewInflate, shapeableImageView, linearLayout, textView, textView2, 10));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
            default:
                Checks.checkNotNullParameter("parent", parent);
                View viewInflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_currency_actions, parent, false);
                // The action layout is checked in the order: calculate button, reload button,
                // flag, text layout, name, symbol. The first null ends the chain and is named in
                // the exception.
                int missingId2 = R.id.action_calculateInput;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflate2, R.id.action_calculateInput);
                if (materialButton != null) {
                    missingId2 = R.id.action_reloadFavorite;
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(viewInflate2, R.id.action_reloadFavorite);
                    if (materialButton2 != null) {
                        missingId2 = R.id.flag;
                        ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(viewInflate2, R.id.flag);
                        if (shapeableImageView2 != null) {
                            missingId2 = R.id.textLayout;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(viewInflate2, R.id.textLayout);
                            if (linearLayout2 != null) {
                                missingId2 = R.id.name;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate2, R.id.name);
                                if (textView3 != null) {
                                    missingId2 = R.id.symbol;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate2, R.id.symbol);
                                    if (textView4 != null) {
                                        // The two MaterialButtons found above are passed to the
                                        // binding ahead of the flag and the texts; binding later
                                        // casts its button and secondaryButton fields back to
                                        // MaterialButton.
                                        return new DetailViewHolder(this, new IncludedViewBinding((ConstraintLayout) viewInflate2, materialButton, materialButton2, shapeableImageView2, linearLayout2, textView3, textView4, 18));
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup in this branch returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(missingId2)));
        }
    }
}
