/*
 * Gives typed access to the views of the currency list screen. inflate builds the layout without a
 * parent, then looks up each required child by id in a fixed order. The first lookup that finds
 * nothing ends the search and throws with that id's resource name, so any binding it returns holds
 * no null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;

import sk.zallarix.converter.R;

/**
 * View binding of the currency list screen (layout activity_currencies).
 */
public final class ActivityCurrenciesBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    /** The type filter: chip_currencies, chip_metals and chip_crypto. */
    public final ChipGroup chipGroup;
    public final TextView count;
    public final RecyclerView recyclerView;

    public ActivityCurrenciesBinding(LinearLayout root, Toolbar toolbar, ChipGroup chipGroup, TextView count,
            RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.chipGroup = chipGroup;
        this.count = count;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityCurrenciesBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the view is not added anywhere; the caller must
        // attach getRoot(), for example as the activity's content view.
        View rootView = inflater.inflate(R.layout.activity_currencies, null, false);
        // Always set to the id being looked up, so the exception after the block names the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.chipGroup;
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }
            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast relies on the layout's root being a LinearLayout.
            return new ActivityCurrenciesBinding((LinearLayout) rootView, toolbar, chipGroup, count, recyclerView);
        }
        // Reached only by a break: if R.id.count is absent, id still equals R.id.count and its
        // resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
