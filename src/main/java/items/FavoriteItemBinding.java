package items;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.c_2;

/**
 * View binding of one favourite group (layout item_favorite): the root, the currencies container,
 * the five included currency chips item1 to item5, the expand icon and the "+N" counter of further
 * currencies.
 */
public final class FavoriteItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout currencies;
    public final c_2 item1;
    public final c_2 item2;
    public final c_2 item3;
    public final c_2 item4;
    public final c_2 item5;
    public final AppCompatImageView icon;
    public final TextView more;

    public FavoriteItemBinding(ConstraintLayout root, LinearLayout currencies, c_2 item1, c_2 item2, c_2 item3,
            c_2 item4, c_2 item5, AppCompatImageView icon, TextView more) {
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
