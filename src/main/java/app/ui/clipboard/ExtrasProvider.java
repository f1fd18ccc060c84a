/*
 * Supplies the CreationExtras used when a ViewModel is created. invoke() hands off to
 * getDefaultExtras(), which reads the owner from the shared Lazy and returns that owner's default
 * extras, or CreationExtras.Empty when the owner offers none. Every mode branch, default included,
 * runs the same steps, so the result depends only on the owner. The Lazy is read on each call and
 * never cached here, so the first call is what makes Kotlin's Lazy compute the owner.
 */
package app.ui.clipboard;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

public final class ExtrasProvider extends kotlin.jvm.internal.Lambda<Object> implements Function0<Object> {
    /**
     * Branch selector for invoke() and getDefaultExtras(). Any int, including values above 3,
     * falls into a branch with identical steps.
     */
    public final int mode;
    /**
     * Constructing this object does not read it; only getDefaultExtras() calls getValue().
     */
    public final kotlin.Lazy ownerLazy;

    public ExtrasProvider(kotlin.Lazy ownerLazy, int mode) {
        // Passes arity 0 to Lambda to match the no-argument invoke() of Function0.
        super(0);
        this.mode = mode;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Each case returns the same call, so mode has no effect at this level.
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
    public final CreationExtras getDefaultExtras() {
        HasDefaultViewModelProviderFactory hasDefaults;
        switch (this.mode) {
            case 0: {
                // A null owner passes this cast, fails the instanceof test and ends in Empty. An
                // owner of another type throws ClassCastException here.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaults = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    hasDefaults = null;
                }
                // Whatever the owner returns is passed through unchanged. Only the owner's type
                // decides between its extras and Empty.
                if (hasDefaults != null) {
                    return hasDefaults.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaults = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    hasDefaults = null;
                }
                if (hasDefaults != null) {
                    return hasDefaults.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
            case 2: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaults = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    hasDefaults = null;
                }
                if (hasDefaults != null) {
                    return hasDefaults.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaults = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    hasDefaults = null;
                }
                if (hasDefaults != null) {
                    return hasDefaults.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaults = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    hasDefaults = null;
                }
                if (hasDefaults != null) {
                    return hasDefaults.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
        }
    }
}
