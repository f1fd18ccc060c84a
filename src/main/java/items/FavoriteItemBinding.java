/*
 * Carries the views of one favourite group, so the code that fills the row reaches each chip, the
 * expand icon and the counter directly. getRoot hands the root to whatever attaches it. The
 * binding has no bind method: it is built only through its constructor, which takes every view
 * already found.
 */
package items;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import databinding.TwoViewBinding;

/**
 * View binding of one favourite group (layout item_favorite): the root, the currencies container,
 * the five included currency chips item1 to item5, the expand icon and the "+N" counter of further
 * currencies.
 */
public final class FavoriteItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout currencies;
    public final TwoViewBinding item1;
    public final TwoViewBinding item2;
    public final TwoViewBinding item3;
    public final TwoViewBinding item4;
    public final TwoViewBinding item5;
    public final AppCompatImageView icon;
    public final TextView more;

    /**
     * Stores each argument as given. Nothing here checks for null, so a null view comes back out
     * of its field unchanged.
     */
    public FavoriteItemBinding(ConstraintLayout root, LinearLayout currencies, TwoViewBinding item1,
            TwoViewBinding item2, TwoViewBinding item3, TwoViewBinding item4, TwoViewBinding item5,
            AppCompatImageView icon, TextView more) {
        this.root = root;
        this.currencies = currencies;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.icon = icon;
        this.more = more;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
