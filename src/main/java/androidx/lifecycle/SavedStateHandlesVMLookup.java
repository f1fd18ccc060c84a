/*
 * Gives a public static entry point that forwards straight to SavedStateHandleSupport's lookup for
 * the owner, adding nothing of its own. The private constructor keeps the class from being
 * instantiated.
 */
package androidx.lifecycle;

/** SavedStateHandleSupport's lookup inlined into the saved-state provider's lazy. */
public final class SavedStateHandlesVMLookup {

    private SavedStateHandlesVMLookup() {
    }

    /** The owner's SavedStateHandlesVM (savedStateHandlesVM), created on first use. */
    public static Object getSavedStateHandlesVM(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
