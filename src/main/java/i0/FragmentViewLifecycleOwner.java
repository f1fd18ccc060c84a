/*
 * Reads the controller once, when the object is built, from the owner's private
 * mSavedStateRegistryController field by reflection. getDeclaredField searches only the owner's
 * exact class, not its superclasses. A missing or unreadable field throws IllegalStateException
 * wrapping the cause, and a value of another type fails the cast.
 */
package i0;

import androidx.savedstate.SavedStateRegistryController;
import java.lang.reflect.Field;

/**
 * A fragment's view lifecycle owner (androidx's package-private FragmentViewLifecycleOwner), seen
 * through the one member the fragment's restore runnable uses: its saved-state controller.
 */
public final class FragmentViewLifecycleOwner {
    public final SavedStateRegistryController savedStateRegistryController;

    public FragmentViewLifecycleOwner(Object owner) {
        try {
            Field field = owner.getClass().getDeclaredField("mSavedStateRegistryController");
            field.setAccessible(true);
            savedStateRegistryController = (SavedStateRegistryController) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
