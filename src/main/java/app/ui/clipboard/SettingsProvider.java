package app.ui.clipboard;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class SettingsProvider extends Lambda implements Function0 {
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
        // Variant 1 gives the activity's creation extras; every other variant gives its store.
        switch (this.variant) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                // The extras producer of a view model shared with the activity.
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getViewModelStore();
        }
    }
}
