/*
 * Supplies the ViewModelProvider.Factory for creating a ViewModel. invoke() delegates to
 * getFactory(), which reads the store owner from storeLazy and returns that owner's default
 * factory, falling back to the fragment's own default factory. Every mode branch, default
 * included, runs the same steps, so mode does not change the result. The Lazy is read on every
 * call, and the fragment is consulted only when the store owner supplies no factory.
 */
package app.ui.clipboard;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

public final class FactoryProvider extends kotlin.jvm.internal.Lambda<Object> implements Function0<Object> {
    /**
     * Branch selector. All five branches are identical, so any int gives the same factory.
     */
    public final int mode;
    /**
     * Fragment whose default factory is the fallback. It need not be the same object that
     * storeLazy yields.
     */
    public final Fragment owner;
    /**
     * Read through getValue() only inside getFactory(), never in the constructor, so creating this
     * provider leaves the Lazy uninitialised.
     */
    public final kotlin.Lazy storeLazy;

    public FactoryProvider(Fragment owner, kotlin.Lazy storeLazy, int mode) {
        // Arity 0 for Lambda, matching Function0's no-argument invoke().
        super(0);
        this.mode = mode;
        this.owner = owner;
        this.storeLazy = storeLazy;
    }

    @Override
    public final Object invoke() {
        // Every case makes the same call; the switch only mirrors the one in getFactory().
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
    public final ViewModelProvider.Factory getFactory() {
        switch (this.mode) {
            case 0: {
                HasDefaultViewModelProviderFactory hasDefaults;
                // The store owner is resolved from storeLazy on each call and cast to ViewModelStoreOwner. A
                // value of another type throws ClassCastException.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.storeLazy.getValue();
                // A null store owner fails this test just as a non-implementing one does, so both
                // reach the fragment fallback.
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaults = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    hasDefaults = null;
                }
                // Declared without a value. Java accepts the later return of it because the
                // short-circuit condition below reaches that return only after the assignment
                // inside it has run.
                ViewModelProvider.Factory factory;
                // The fragment's own factory (owner.getDefaultViewModelProviderFactory()) is used both when the store owner is not
                // a HasDefaultViewModelProviderFactory and when its factory is null.
                if (hasDefaults == null || (factory = hasDefaults.getDefaultViewModelProviderFactory()) == null) {
                    return this.owner.getDefaultViewModelProviderFactory();
                }
                // Returned as the store owner gave it, without wrapping it or combining it with
                // the fragment's factory.
                return factory;
            }
            // Modes 1 to 3 and the default branch repeat mode 0 step for step, including the cast
            // that throws ClassCastException on a value that is not a ViewModelStoreOwner.
            case 1: {
                HasDefaultViewModelProviderFactory hasDefaults;
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.storeLazy.getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaults = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    hasDefaults = null;
                }
                ViewModelProvider.Factory factory;
                if (hasDefaults == null || (factory = hasDefaults.getDefaultViewModelProviderFactory()) == null) {
                    return this.owner.getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 2: {
                HasDefaultViewModelProviderFactory hasDefaults;
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.storeLazy.getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaults = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    hasDefaults = null;
                }
                ViewModelProvider.Factory factory;
                if (hasDefaults == null || (factory = hasDefaults.getDefaultViewModelProviderFactory()) == null) {
                    return this.owner.getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 3: {
                HasDefaultViewModelProviderFactory hasDefaults;
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.storeLazy.getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaults = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    hasDefaults = null;
                }
                ViewModelProvider.Factory factory;
                if (hasDefaults == null || (factory = hasDefaults.getDefaultViewModelProviderFactory()) == null) {
                    return this.owner.getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            default: {
                HasDefaultViewModelProviderFactory hasDefaults;
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.storeLazy.getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaults = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    hasDefaults = null;
                }
                ViewModelProvider.Factory factory;
                if (hasDefaults == null || (factory = hasDefaults.getDefaultViewModelProviderFactory()) == null) {
                    return this.owner.getDefaultViewModelProviderFactory();
                }
                return factory;
            }
        }
    }
}
