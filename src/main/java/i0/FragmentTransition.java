/*
 * A null list is ignored. Otherwise every view gets the same visibility, set from the last index
 * to the first, so views are updated in reverse list order.
 */
package i0;

import android.view.View;

import java.util.ArrayList;

/**
 * androidx.fragment.app's FragmentTransition helper.
 */
public final class FragmentTransition {
    private FragmentTransition() {
    }

    /** Sets visibility (View.VISIBLE, INVISIBLE or GONE) on every view of the list. */
    public static void setViewVisibility(int visibility, ArrayList<View> views) {
        if (views == null) {
            return;
        }
        for (int i = views.size() - 1; i >= 0; i--) {
            views.get(i).setVisibility(visibility);
        }
    }
}
