/*
 * Holds what a deferred activity-result registration needs until BaseFragment's onAttach runs it.
 * onPreAttached asks registryProvider for a registry, passing null, and registers contract and
 * callback with it on the fragment. The launcher it gets back goes into the shared reference,
 * which holds whatever it was created with until then.
 */
package fragment;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.arch.core.util.Function;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Registers a fragment for an activity result once it is attached (Fragment's
 * OnPreAttachedListener), and puts the registered launcher into the reference that the fragment's
 * ResultLauncher reads.
 */
public final class PreAttachedListener {
    public final BaseFragment fragment;
    public final Function<Void, ActivityResultRegistry> registryProvider;
    public final AtomicReference<ActivityResultLauncher> reference;
    public final ActivityResultContract contract;
    public final ActivityResultCallback callback;

    public PreAttachedListener(final BaseFragment fragment, final Function<Void, ActivityResultRegistry> registryProvider, final AtomicReference<ActivityResultLauncher> reference, final ActivityResultContract contract, final ActivityResultCallback callback) {
        this.fragment = fragment;
        this.registryProvider = registryProvider;
        this.reference = reference;
        this.contract = contract;
        this.callback = callback;
    }

    public void onPreAttached() {
        // The registry is looked up only when the listener runs, at attach time, so a provider may
        // depend on the fragment being attached.
        this.reference.set(this.fragment.registerForActivityResult(this.contract, this.registryProvider.apply(null), this.callback));
    }
}
