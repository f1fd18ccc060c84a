package app.ui.clipboard;

import androidx.lifecycle.q0_2;
import androidx.lifecycle.r0_2;

/**
 * Returns the ViewModel store of the owner held in ownerLazy. All modes share this behavior.
 */
public final class StoreProvider extends kotlin.jvm.internal.Lambda implements P4.a_2 {
    public final int mode;
    public final G4.c_2 ownerLazy;

    public StoreProvider(G4.c_2 ownerLazy, int mode) {
        super(0);
        this.mode = mode;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object a() {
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

    public final q0_2 getViewModelStore() {
        switch (this.mode) {
            case 0:
                // The cast to r0_2 throws ClassCastException if ownerLazy yields another type.
                return ((r0_2) this.ownerLazy.getValue()).f();
            case 1:
                return ((r0_2) this.ownerLazy.getValue()).f();
            case 2:
                return ((r0_2) this.ownerLazy.getValue()).f();
            case 3:
                return ((r0_2) this.ownerLazy.getValue()).f();
            default:
                return ((r0_2) this.ownerLazy.getValue()).f();
        }
    }
}
