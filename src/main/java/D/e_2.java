package D;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * androidx.core.app.ActivityRecreator's reflection handles: the activity's token (c) and
 * ActivityThread (b) fields, the stop-activity methods (e: 3 parameters, d: 2 parameters), the
 * API 26/27 requestRelaunchActivity (f), and the main-thread handler (g). A handle the platform
 * lacks stays null, and the caller falls back to Activity.recreate().
 */
public final class e_2 {
    public static final Handler g = new Handler(Looper.getMainLooper());
    public static final Field b = field("mMainThread");
    public static final Field c = field("mToken");
    public static final Method d = method("performStopActivity", 2);
    public static final Method e = method("performStopActivity", 3);
    public static final Method f = method("requestRelaunchActivity", 9);

    private e_2() {
    }

    private static Field field(String name) {
        try {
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
