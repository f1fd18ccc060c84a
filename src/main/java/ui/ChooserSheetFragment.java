/*
 * Seals the bottom sheet's view callbacks and routes them to two-argument hooks for subclasses;
 * onViewCreated sets key from the tag before calling the fill hook, so subclasses can read key
 * there.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A chooser sheet: it builds its view in onCreateView(inflater, container) and fills it in
 * onVisibilityChanged(view), the names its subclasses use for the bottom sheet's onCreateView and
 * onViewCreated. The saved state is not handed on, because no sheet reads it.
 */
public abstract class ChooserSheetFragment extends BottomSheetDialogFragment {
    /** The tag the sheet was shown with (show(manager, tag)); it picks what the sheet offers. */
    public String key;

    /**
     * The default null gives no view; the fragment then skips onViewCreated, so key stays null and
     * onVisibilityChanged never runs.
     */
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        return null;
    }

    public void onVisibilityChanged(final View view) {
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        this.key = getTag();
        onVisibilityChanged(view);
    }
}
