package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A chooser sheet: it builds its view in onCreateView(inflater, container) and fills it in
 * onVisibilityChanged(view), the bottom sheet's B and L under the names its subclasses use.
 */
public abstract class BaseFragment extends e3.h_2 {
    /** The tag the sheet was shown with (show(manager, tag)); it picks what the sheet offers. */
    public String key;

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        return null;
    }

    public void onVisibilityChanged(final View view) {
    }

    @Override
    public final View B(final LayoutInflater inflater, final ViewGroup container) {
        return onCreateView(inflater, container);
    }

    @Override
    public final void L(final View view) {
        this.key = getTag();
        onVisibilityChanged(view);
    }

    /**
     * Closes the sheet once a choice is saved: the screens that show the value follow the saved
     * data, and the sheet adds its chips only once, so it is not drawn again.
     */
    public final void refreshUi() {
        dismiss();
    }
}
