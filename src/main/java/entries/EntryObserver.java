/*
 * Marks a navigation entry's transition complete in response to its fragment's view lifecycle
 * events. On every event it reads the navigator state by reflection and checks whether the entry
 * is on the back stack. markTransitionComplete is called only for a resume while the entry is on
 * the stack or a destroy after it has left. Other events, and mismatched pairs, do nothing.
 */
package entries;

import java.lang.reflect.Method;
import java.util.List;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorState;
import androidx.navigation.fragment.FragmentNavigator;

/**
 * Watches the view lifecycle of a fragment shown by FragmentNavigator (its fragmentViewObserver):
 * the entry's transition is complete once the view resumes while the entry is on the back stack,
 * or once the view is destroyed after the entry left it.
 */
public final class EntryObserver implements LifecycleEventObserver {
    public final FragmentNavigator navigator;
    public final NavBackStackEntry entry;

    public EntryObserver(FragmentNavigator navigator, NavBackStackEntry entry) {
        this.navigator = navigator;
        this.entry = entry;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        NavigatorState state = state(navigator);
        // The back stack is read fresh on each event, so a pop between resume and destroy changes
        // the outcome: an entry popped before ON_DESTROY is completed then, while a resume of an
        // already popped entry is ignored.
        boolean onBackStack = ((List) state.getBackStack().getValue()).contains(entry);
        if ((event == Lifecycle.Event.ON_RESUME && onBackStack) || (event == Lifecycle.Event.ON_DESTROY && !onBackStack)) {
            state.markTransitionComplete(entry);
        }
    }

    /** Navigator.getState() is protected, so it is read by reflection. */
    private static NavigatorState state(Navigator navigator) {
        try {
            Method getter = Navigator.class.getDeclaredMethod("getState");
            getter.setAccessible(true);
            return (NavigatorState) getter.invoke(navigator);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
