/*
 * Finds the five inner views of a purchase option in an inflated row and wraps them. The first
 * view that cannot be found stops the lookup and throws, so no binding is made with a missing
 * view.
 */
package items;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import sk.zallarix.converter.R;

/**
 * View binding of one purchase option of the premium screen (layout item_premium_option, included
 * three times in activity_premium).
 */
public final class OptionItemBinding implements ViewBinding {
    /** Clickable; a click selects the option. */
    public final FrameLayout root;
    /** Its background tint marks the selected option. */
    public final ConstraintLayout card;
    public final TextView label;
    public final TextView title;
    public final TextView price;
    public final TextView trial;

    public OptionItemBinding(FrameLayout root, ConstraintLayout card, TextView label, TextView title,
            TextView price, TextView trial) {
        this.root = root;
        this.card = card;
        this.label = label;
        this.title = title;
        this.price = price;
        this.trial = trial;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static OptionItemBinding bind(View rootView) {
        int id;
        // id always holds the id looked up last, so leaving this block by break keeps the missing
        // view's id for the message. For example, with card and label found but no title, id is
        // R.id.title when the block is left.
        missingId: {
            id = R.id.card;
            ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            id = R.id.trial;
            TextView trial = ViewBindings.findChildViewById(rootView, id);
            if (trial == null) {
                break missingId;
            }
            // Reached only when all five lookups succeed. rootView must be a FrameLayout, as the
            // cast assumes.
            return new OptionItemBinding((FrameLayout) rootView, card, label, title, price, trial);
        }
        // Reached only through a break, so the message names one view: the first missing one in
        // the order card, label, title, price, trial.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
