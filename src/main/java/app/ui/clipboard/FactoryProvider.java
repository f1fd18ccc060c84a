package app.ui.clipboard;

import androidx.lifecycle.m0_2;
import androidx.lifecycle.n_2;
import androidx.lifecycle.r0_2;

import i0.F_2;

/**
 * Supplies the ViewModel factory for the owner held in storeLazy. Every mode runs identical code,
 * so mode only tells instances apart.
 */
public final class FactoryProvider extends kotlin.jvm.internal.Lambda implements P4.a_2 {
    public final int mode;
    public final F_2 owner;
    public final G4.c_2 storeLazy;

    public FactoryProvider(F_2 owner, G4.c_2 storeLazy, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
        this.storeLazy = storeLazy;
    }

    @Override
    public final Object a() {
        // All five cases return the same getFactory() result.
        switch (this.mode) {
            case 0:
                return getFactory();
            case 1:
                return getFactory();
            case 2:
                return getFactory();
            case 3:
                return getFactory();
            default:
                return getFactory();
        }
    }

    // falls back to the owner's factory when the store owner has no default factory
    public final m0_2 getFactory() {
        switch (this.mode) {
            case 0: {
                n_2 hasDefaults;
                // The store owner is resolved from storeLazy on each call and cast to r0_2. A
                // value of another type throws ClassCastException.
                r0_2 storeOwner = (r0_2) this.storeLazy.getValue();
                if (storeOwner instanceof n_2) {
                    hasDefaults = (n_2) storeOwner;
                } else {
                    hasDefaults = null;
                }
                m0_2 factory;
                // The fragment's own factory (owner.d()) is used both when the store owner is not
                // an n_2 and when its d() yields null.
                if (hasDefaults == null || (factory = hasDefaults.d()) == null) {
                    return this.owner.d();
                }
                return factory;
            }
            case 1: {
                n_2 hasDefaults;
                r0_2 storeOwner = (r0_2) this.storeLazy.getValue();
                if (storeOwner instanceof n_2) {
                    hasDefaults = (n_2) storeOwner;
                } else {
                    hasDefaults = null;
                }
                m0_2 factory;
                if (hasDefaults == null || (factory = hasDefaults.d()) == null) {
                    return this.owner.d();
                }
                return factory;
            }
            case 2: {
                n_2 hasDefaults;
                r0_2 storeOwner = (r0_2) this.storeLazy.getValue();
                if (storeOwner instanceof n_2) {
                    hasDefaults = (n_2) storeOwner;
                } else {
                    hasDefaults = null;
                }
                m0_2 factory;
                if (hasDefaults == null || (factory = hasDefaults.d()) == null) {
                    return this.owner.d();
                }
                return factory;
            }
            case 3: {
                n_2 hasDefaults;
                r0_2 storeOwner = (r0_2) this.storeLazy.getValue();
                if (storeOwner instanceof n_2) {
                    hasDefaults = (n_2) storeOwner;
                } else {
                    hasDefaults = null;
                }
                m0_2 factory;
                if (hasDefaults == null || (factory = hasDefaults.d()) == null) {
                    return this.owner.d();
                }
                return factory;
            }
            default: {
                n_2 hasDefaults;
                r0_2 storeOwner = (r0_2) this.storeLazy.getValue();
                if (storeOwner instanceof n_2) {
                    hasDefaults = (n_2) storeOwner;
                } else {
                    hasDefaults = null;
                }
                m0_2 factory;
                if (hasDefaults == null || (factory = hasDefaults.d()) == null) {
                    return this.owner.d();
                }
                return factory;
            }
        }
    }
}
