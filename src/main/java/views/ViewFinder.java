package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookups of the view-binding code (androidx.viewbinding.ViewBindings.findChildViewById under
 * the names its callers use): each returns the child with the id, or null when there is none, and
 * the caller reports the missing view.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(final View rootView, final int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(final View rootView, final int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(final View rootView, final int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findOptionalViewById(final View rootView, final int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T requireViewById(final View rootView, final int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
