/*
 * One static pass-through to the navigation library's lookup; the result comes back typed as
 * Object, so callers must cast it to use it.
 */
package v3;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavControllerViewModel;

/** Navigation's NavControllerViewModel lookup (internal in Kotlin, public to Java). */
public final class NavControllerViewModelLookup {

    private NavControllerViewModelLookup() {
    }

    /** The NavControllerViewModel kept in the store, created on first use. */
    public static Object getInstance(ViewModelStore viewModelStore) {
        return NavControllerViewModel.getInstance(viewModelStore);
    }
}
