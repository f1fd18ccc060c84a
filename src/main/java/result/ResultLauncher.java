/*
 * Lets a fragment hand out a launcher before its real one exists: launch reads the shared
 * AtomicReference at each call and forwards the input once the reference is filled.
 */
package result;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The launcher a fragment gets before it is attached: it launches through the launcher that its
 * PreAttachedListener registers later (Fragment's prepareCallInternal launcher).
 */
public final class ResultLauncher {
    public final Fragment fragment;
    public final AtomicReference<ActivityResultLauncher> reference;
    public final ActivityResultContract contract;

    /** kind is the merged-lambda index of the compiled code; it selects nothing here. */
    public ResultLauncher(final Fragment fragment, final AtomicReference<ActivityResultLauncher> reference, final ActivityResultContract contract, final int kind) {
        this.fragment = fragment;
        this.reference = reference;
        this.contract = contract;
    }

    public void launch(final Object input) {
        // The reference is read at launch time, not at construction, so a launcher made early
        // works once it is set; the AtomicReference makes a set from another thread visible here.
        final ActivityResultLauncher delegate = this.reference.get();
        if (delegate == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
        delegate.launch(input);
    }
}
