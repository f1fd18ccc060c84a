package app.ui.clipboard;

import androidx.lifecycle.n_2;
import androidx.lifecycle.r0_2;

/**
 * Supplies creation extras for a ViewModel from the owner held in ownerLazy. Every mode runs
 * identical code, so mode only tells instances apart.
 */
public final class ExtrasProvider extends kotlin.jvm.internal.Lambda implements P4.a_2 {
    public final int mode;
    public final G4.c_2 ownerLazy;

    public ExtrasProvider(G4.c_2 ownerLazy, int mode) {
        super(0);
        this.mode = mode;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                return getDefaultExtras();
            case 1:
                return getDefaultExtras();
            case 2:
                return getDefaultExtras();
            case 3:
                return getDefaultExtras();
            default:
                return getDefaultExtras();
        }
    }

    // uses empty extras when the owner provides no defaults
    public final m0.c_2 getDefaultExtras() {
        n_2 hasDefaults;
        switch (this.mode) {
            case 0: {
                // The owner is resolved from ownerLazy on every call, not kept.
                r0_2 owner = (r0_2) this.ownerLazy.getValue();
                if (owner instanceof n_2) {
                    hasDefaults = (n_2) owner;
                } else {
                    hasDefaults = null;
                }
                // Owners that are not n_2 get the shared m0.a_2.b instead of null.
                if (hasDefaults != null) {
                    return hasDefaults.e();
                }
                return m0.a_2.b;
            }
            case 1: {
                r0_2 owner = (r0_2) this.ownerLazy.getValue();
                if (owner instanceof n_2) {
                    hasDefaults = (n_2) owner;
                } else {
                    hasDefaults = null;
                }
                if (hasDefaults != null) {
                    return hasDefaults.e();
                }
                return m0.a_2.b;
            }
            case 2: {
                r0_2 owner = (r0_2) this.ownerLazy.getValue();
                if (owner instanceof n_2) {
                    hasDefaults = (n_2) owner;
                } else {
                    hasDefaults = null;
                }
                if (hasDefaults != null) {
                    return hasDefaults.e();
                }
                return m0.a_2.b;
            }
            case 3: {
                r0_2 owner = (r0_2) this.ownerLazy.getValue();
                if (owner instanceof n_2) {
                    hasDefaults = (n_2) owner;
                } else {
                    hasDefaults = null;
                }
                if (hasDefaults != null) {
                    return hasDefaults.e();
                }
                return m0.a_2.b;
            }
            default: {
                r0_2 owner = (r0_2) this.ownerLazy.getValue();
                if (owner instanceof n_2) {
                    hasDefaults = (n_2) owner;
                } else {
                    hasDefaults = null;
                }
                if (hasDefaults != null) {
                    return hasDefaults.e();
                }
                return m0.a_2.b;
            }
        }
    }
}
