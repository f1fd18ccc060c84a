/*
 * Sends DialogFragment's view callbacks on to one-argument hooks that leave out the saved state.
 * The default onCreateView hook returns null, so a dialog gets a content view only when a subclass
 * overrides it. The default onViewCreated hook does nothing.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * A DialogFragment whose dialogs build their view in onCreateView(inflater, container) and wire it
 * in onViewCreated(view), as BaseFragment's screens do.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        return null;
    }

    public void onViewCreated(final View view) {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        onViewCreated(view);
    }
}
