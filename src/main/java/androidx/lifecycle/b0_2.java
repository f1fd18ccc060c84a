package androidx.lifecycle;

/** SavedStateHandleSupport's lookup inlined into the saved-state provider's lazy. */
public final class b0_2 {

    private b0_2() {
    }

    /** The owner's SavedStateHandlesVM (savedStateHandlesVM), created on first use. */
    public static Object f(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
