/*
 * Holds the views of one converter row as they are passed in. It does no lookup or null check, so
 * it is only as complete as the views its builder found.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of one converter row (layout item_result), built by MainActivity after it has looked
 * every view up.
 */
public final class ResultRow implements ViewBinding {
    public final ConstraintLayout root;
    /** The converted amount. */
    public final TextView result;
    /** The expression with every number converted, shown while it holds an operator. */
    public final TextView history;
    public final ShapeableImageView flag;
    public final TextView symbol;
    public final View divider;
    public final TextView calculatedAmount;
    public final AppCompatImageView baseIndicator;
    public final TextView quoteChange;
    public final AppCompatImageView indicatorIcon;
    public final ConstraintLayout valueLayout;
    public final ConstraintLayout currencyLayout;

    /**
     * Arguments follow the field order. result and history are adjacent TextViews, as are the
     * ConstraintLayouts valueLayout and currencyLayout, so a swap compiles but shows values in the
     * wrong place.
     */
    public ResultRow(ConstraintLayout root, TextView result, TextView history, ShapeableImageView flag,
            TextView symbol, View divider, TextView calculatedAmount, AppCompatImageView baseIndicator,
            TextView quoteChange, AppCompatImageView indicatorIcon, ConstraintLayout valueLayout,
            ConstraintLayout currencyLayout) {
        this.root = root;
        this.result = result;
        this.history = history;
        this.flag = flag;
        this.symbol = symbol;
        this.divider = divider;
        this.calculatedAmount = calculatedAmount;
        this.baseIndicator = baseIndicator;
        this.quoteChange = quoteChange;
        this.indicatorIcon = indicatorIcon;
        this.valueLayout = valueLayout;
        this.currencyLayout = currencyLayout;
    }

    /**
     * Narrows ViewBinding.getRoot to ConstraintLayout so callers can use it without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
