/*
 * Each invoke reads, from the fragment at that moment, the object its kind asks for. Kind 3 gives
 * the activity's view model store, kind 4 its default factory, and any other kind the fragment
 * itself. Kinds 3 and 4 go through requireActivity, so they throw if the fragment is not attached.
 */
package fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The view-model producers of fragments, merged into one class: kind picks what is produced from
 * the fragment. 3 and 4 give the host activity's store and factory (a view model shared with the
 * activity); 7 gives the fragment itself, the owner of its own view models.
 */
public final class FragmentLambda extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentLambda(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return fragment.requireActivity().getViewModelStore();
            case 4:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }
}
