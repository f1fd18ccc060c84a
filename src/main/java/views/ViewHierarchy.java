/*
 * Gives Java callers the direct child views of a view group as a Kotlin Sequence, by calling the
 * androidx ViewGroup.children helper.
 */
package views;

import android.view.View;
import android.view.ViewGroup;
import androidx.core.view.ViewGroupKt;
import kotlin.sequences.Sequence;

/** androidx.core's ViewGroup.children. */
public final class ViewHierarchy {

    private ViewHierarchy() {
    }

    /** The direct children of a view group, in order. */
    public static Sequence<View> children(View view) {
        // The cast throws ClassCastException when the view passed in is not a ViewGroup.
        return ViewGroupKt.getChildren((ViewGroup) view);
    }
}
