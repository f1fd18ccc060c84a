/*
 * Each invoke returns what its kind names: kind 8 the fragment's arguments bundle, kind 5 the host
 * activity, and any other kind the fragment. Kind 8 throws IllegalStateException when the fragment
 * has no arguments. Kind 5 throws through requireActivity when the fragment is not attached.
 */
package fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;


/**
 * What a fragment's lazy delegates are built from: kind 8 supplies the navigation arguments (for
 * NavArgsLazy), kind 5 the activity (the favourites sheet's view model, whose scope runs a picked
 * favourite's sync after the sheet is dismissed), every other kind the fragment itself.
 */
public final class FragmentSupplier extends kotlin.jvm.internal.Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final Fragment fragment;

    public FragmentSupplier(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        if (kind == 8) {
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return arguments;
        }
        if (kind == 5) {
            return fragment.requireActivity();
        }
        return fragment;
    }
}
