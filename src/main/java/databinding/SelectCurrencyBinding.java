/*
 * Binds the currency picker's layout. inflate inflates the layout with no parent and hands its
 * root to bind. bind looks up the toolbar, the top layout and the list by id, and wraps them with
 * the root in one object. The lookups run in order and stop at the first child not found, throwing
 * with that view's resource name. The root is cast to LinearLayout, so a root of any other type
 * fails with ClassCastException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import sk.zallarix.converter.R;

/**
 * View binding of the currency pickers (layout activity_select_currency), made by SwitchFactory
 * kinds 13 and 15.
 */
public final class SelectCurrencyBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final LinearLayout topLayout;
    public final RecyclerView recyclerView;

    public SelectCurrencyBinding(LinearLayout root, Toolbar toolbar, LinearLayout topLayout,
            RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static SelectCurrencyBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's root unattached, and its XML
        // layout params are not resolved against any parent.
        return bind(inflater.inflate(R.layout.activity_select_currency, null, false));
    }

    public static SelectCurrencyBinding bind(View rootView) {
        // id lives outside the labelled block so the throw below can name the lookup that failed;
        // for example, a layout without recycler_view reports that id after toolbar and topLayout
        // were both found.
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.topLayout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new SelectCurrencyBinding((LinearLayout) rootView, toolbar, topLayout, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
