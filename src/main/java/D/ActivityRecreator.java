/*
 * Resolves every reflection handle once, while the class initializes, and publishes the handles as
 * static finals for other code to read. Each lookup turns any failure into null instead of
 * throwing.
 */
package D;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * androidx.core.app.ActivityRecreator's reflection handles: the activity's token (tokenField) and
 * ActivityThread (mainThreadField) fields, the stop-activity methods
 * (performStopActivity3ParamsMethod, performStopActivity2ParamsMethod), the API 26/27
 * requestRelaunchActivity (requestRelaunchActivityMethod), and the main-thread handler
 * (mainHandler). A handle the platform lacks stays null, and the caller falls back to
 * Activity.recreate().
 */
public final class ActivityRecreator {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field mainThreadField = field("mMainThread");
    public static final Field tokenField = field("mToken");
    /**
     * The two stop methods share a name and differ only in parameter count, because the lookup
     * tells overloads apart by count alone.
     */
    public static final Method performStopActivity2ParamsMethod = method("performStopActivity", 2);
    public static final Method performStopActivity3ParamsMethod = method("performStopActivity", 3);
    public static final Method requestRelaunchActivityMethod = method("requestRelaunchActivity", 9);

    private ActivityRecreator() {
    }

    private static Field field(String name) {
        try {
            // getDeclaredField searches only Activity itself, not its superclasses.
            Field found = Activity.class.getDeclaredField(name);
            found.setAccessible(true);
            return found;
        } catch (Throwable t) {
            return null;
        }
    }

    /** Looks the method up on android.app.ActivityThread by name and parameter count. */
    private static Method method(String name, int parameterCount) {
        try {
            // Returns the first method that matches both name and parameter count; other overloads
            // with the same count are never considered.
            for (Method m : Class.forName("android.app.ActivityThread").getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterTypes().length == parameterCount) {
                    m.setAccessible(true);
                    return m;
                }
            }
        } catch (Throwable t) {
            // no ActivityThread: the handle stays null
        }
        return null;
    }
}
