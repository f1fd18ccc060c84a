/*
 * Keeps final references to a currency row's five views, each set once in the constructor, so
 * callers read them as fields instead of looking views up by id; getRoot returns the
 * ConstraintLayout held in root.
 */
package rowbinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of a plain currency row (layout item_currency). The trailing int of the constructor
 * is the variant number of the layout among the merged bindings (10).
 */
public final class SimpleRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** The flag. */
    public final ShapeableImageView image;
    public final LinearLayout textLayout;
    public final TextView name;
    public final TextView symbol;

    public SimpleRowBinding(ConstraintLayout root, ShapeableImageView image, LinearLayout textLayout,
            TextView name, TextView symbol, int variant) {
        this.root = root;
        this.image = image;
        this.textLayout = textLayout;
        this.name = name;
        this.symbol = symbol;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
