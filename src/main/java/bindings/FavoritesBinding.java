/*
 * Gives the favourites screen direct references to its views, so screen code uses fields instead
 * of lookups. The caller passes the root and four child views it has already found. The
 * constructor then finds the empty-state layout by id beneath the root, so the root must already
 * contain its children when the binding is built. getRoot hands back the ConstraintLayout root
 * itself.
 */
package bindings;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import sk.zallarix.converter.R;

/**
 * View binding of the favourites screen (layout fragment_favorites). The trailing int of the
 * constructor is the variant number of the layout among the merged bindings (8).
 */
public final class FavoritesBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout bannerAdContainer;
    public final MaterialButton addButton;
    public final LinearLayout crowdinSuggestion;
    public final RecyclerView recyclerView;
    /** Shown instead of the list while there are no favourites. */
    public final LinearLayout emptyLayout;

    /**
     * Every argument is stored as given, with no null checks; emptyLayout is null when no view
     * below root carries that id.
     */
    public FavoritesBinding(ConstraintLayout root, LinearLayout bannerAdContainer, MaterialButton addButton,
            LinearLayout crowdinSuggestion, RecyclerView recyclerView, int variant) {
        this.root = root;
        this.bannerAdContainer = bannerAdContainer;
        this.addButton = addButton;
        this.crowdinSuggestion = crowdinSuggestion;
        this.recyclerView = recyclerView;
        // The screen does not look this view up, so the binding finds it itself.
        this.emptyLayout = ViewBindings.findChildViewById(root, R.id.emptyLayout);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
