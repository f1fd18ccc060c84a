package j1;

import com.google.android.material.sidesheet.SideSheetBehavior;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * SideSheetBehavior's state-settling tracker (a private inner class of Material), seen through
 * the members its settle runnable uses: the behavior e, the posted flag b and the target state c.
 */
public final class e_2 {
    public final Object e;
    public boolean b;
    public int c;

    public e_2(SideSheetBehavior<?> behavior) {
        this.e = behavior;
    }

    /** Settles on to state through the behavior's own tracker, which posts the next step. */
    public void a(int state) {
        c = state;
        try {
            Field trackerField = SideSheetBehavior.class.getDeclaredField("stateSettlingTracker");
            trackerField.setAccessible(true);
            Object tracker = trackerField.get(e);
            Method settle = tracker.getClass().getDeclaredMethod("continueSettlingToState", int.class);
            settle.setAccessible(true);
            settle.invoke(tracker, state);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
