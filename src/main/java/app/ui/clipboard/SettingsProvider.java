package app.ui.clipboard;

import collections.Lambda;

import androidx.fragment.app.Fragment;

import functions.Producer;

public final class SettingsProvider extends Lambda implements Producer {
    public final int variant;
    public final Fragment fragment;

    public SettingsProvider(Fragment fragment, int i) {
        super(0);
        this.variant = i;
        this.fragment = fragment;
    }

    @Override // functions.Producer
    public final Object invoke() {
        Fragment fragment = this.fragment;
        // Every variant returns the same store, so the variant never changes the result.
        switch (this.variant) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            default:
                return fragment.requireActivity().getViewModelStore();
        }
    }
}
