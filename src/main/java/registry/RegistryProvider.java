/*
 * Chooses the ActivityResultRegistry that a fragment's result launcher registers with, looking it
 * up again each time apply runs.
 */
package registry;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.arch.core.util.Function;
import androidx.fragment.app.Fragment;

/**
 * The registry a fragment's registerForActivityResult uses, as the fragment library picks it: the
 * host's own registry when the host offers one, else the activity's.
 */
public final class RegistryProvider implements Function<Void, ActivityResultRegistry> {
    public final int kind;
    public final Fragment fragment;

    public RegistryProvider(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public ActivityResultRegistry apply(Void input) {
        // getHost is null while the fragment is detached; null fails the instanceof test and falls
        // through to requireActivity, which then throws IllegalStateException.
        Object host = fragment.getHost();
        if (host instanceof ActivityResultRegistryOwner) {
            return ((ActivityResultRegistryOwner) host).getActivityResultRegistry();
        }
        return fragment.requireActivity().getActivityResultRegistry();
    }
}
