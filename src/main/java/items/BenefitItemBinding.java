/*
 * Holds the two views of one benefit row. bind builds it from an inflated row: it checks that the
 * text view is there, then wraps the root.
 */
package items;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import sk.zallarix.converter.R;

/**
 * View binding of one benefit line of the premium info screen (layout item_benefit).
 */
public final class BenefitItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView text;

    public BenefitItemBinding(LinearLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Searches rootView's descendants, not rootView itself, for R.id.text. A missing view throws
     * with the id's resource name instead of giving a half-filled binding. rootView must be a
     * LinearLayout, or the cast at the end fails.
     */
    public static BenefitItemBinding bind(View rootView) {
        TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text));
        }
        return new BenefitItemBinding((LinearLayout) rootView, text);
    }
}
