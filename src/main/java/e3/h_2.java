package e3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet whose subclass builds its view in B(inflater, container), wires it in L(view) and
 * meets its host in z(context): the short names of onCreateView, onViewCreated and onAttach, which
 * hand on to them. The saved state is not handed on, because no sheet reads it.
 */
public abstract class h_2 extends BottomSheetDialogFragment {

    public View B(final LayoutInflater inflater, final ViewGroup container) {
        return null;
    }

    public void L(final View view) {
    }

    /** Subclasses call super.z(context) first, as they would super.onAttach(context). */
    public void z(final Context context) {
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return B(inflater, container);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        L(view);
    }

    @Override
    public final void onAttach(final Context context) {
        z(context);
    }
}
