/*
 * Supplies the ViewModelStore of the owner held in ownerLazy. invoke() delegates to
 * getViewModelStore(), whose five branches all read the Lazy and return the owner's store, so mode
 * never changes the result.
 */
package app.ui.clipboard;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

public final class StoreProvider extends kotlin.jvm.internal.Lambda<Object> implements Function0<Object> {
    public final int mode;
    /**
     * Read on every call, not in the constructor, so building this provider does not resolve the
     * owner.
     */
    public final kotlin.Lazy ownerLazy;

    public StoreProvider(kotlin.Lazy ownerLazy, int mode) {
        // Arity 0 for Lambda, matching the no-argument invoke() of Function0.
        super(0);
        this.mode = mode;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return getViewModelStore();
            case 1:
                return getViewModelStore();
            case 2:
                return getViewModelStore();
            case 3:
                return getViewModelStore();
            default:
                return getViewModelStore();
        }
    }

    public final ViewModelStore getViewModelStore() {
        // A null owner from the Lazy passes the cast but makes the getViewModelStore() call throw
        // NullPointerException.
        switch (this.mode) {
            case 0:
                // The cast to ViewModelStoreOwner throws ClassCastException if ownerLazy yields another type.
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 1:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 2:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 3:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            default:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
        }
    }
}
