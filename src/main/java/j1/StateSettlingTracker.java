/*
 * Drives a SideSheetBehavior's private settling helper from outside the library. The wrapper keeps
 * the behavior and records the state it was last asked to settle to. Each call reaches the
 * library's own tracker through reflection and calls its settle method. Nothing is cached, so the
 * field and the method are looked up again on every call.
 */
package j1;

import com.google.android.material.sidesheet.SideSheetBehavior;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * SideSheetBehavior's state-settling tracker (a private inner class of Material), seen through
 * the members its settle runnable uses: the behavior, the posted flag and the target state.
 */
public final class StateSettlingTracker {
    public final Object behavior;
    public boolean continueSettlingPosted;
    public int targetState;

    public StateSettlingTracker(SideSheetBehavior<?> behavior) {
        this.behavior = behavior;
    }

    /** Settles on to state through the behavior's own tracker, which posts the next step. */
    public void continueSettlingToState(int state) {
        targetState = state;
        try {
            // The field is looked up on SideSheetBehavior itself, so a subclass instance of the
            // behavior still resolves it.
            Field trackerField = SideSheetBehavior.class.getDeclaredField("stateSettlingTracker");
            trackerField.setAccessible(true);
            Object tracker = trackerField.get(behavior);
            // The method is looked up on the tracker's runtime class, which must declare it
            // directly; getDeclaredMethod does not find inherited methods.
            Method settle = tracker.getClass().getDeclaredMethod("continueSettlingToState", int.class);
            settle.setAccessible(true);
            settle.invoke(tracker, state);
        } catch (ReflectiveOperationException ex) {
            // A missing member, a refused access or an exception thrown inside the settle call
            // (wrapped as InvocationTargetException) all end up as IllegalStateException.
            // targetState has already been set to the new state by then.
            throw new IllegalStateException(ex);
        }
    }
}
