package V0;

import androidx.work.Logger;

/**
 * WorkManager's Logger: d() is Logger.get(), a(tag, message) logs at debug and
 * b(tag, message) at error level, and a is the lowest level written (Log.VERBOSE .. Log.ERROR),
 * read from the installed logger.
 */
public final class s_2 {
    public final int a;
    private final Logger logger;

    private s_2(Logger logger) {
        this.logger = logger;
        this.a = level(logger);
    }

    public static s_2 d() {
        return new s_2(Logger.get());
    }

    public void a(String tag, String message) {
        logger.debug(tag, message);
    }

    public void b(String tag, String message) {
        logger.error(tag, message);
    }

    /** LogcatLogger keeps its level private; any other logger is taken to write everything. */
    private static int level(Logger logger) {
        try {
            java.lang.reflect.Field field = Logger.LogcatLogger.class.getDeclaredField("mLoggingLevel");
            field.setAccessible(true);
            return logger instanceof Logger.LogcatLogger ? field.getInt(logger) : android.util.Log.VERBOSE;
        } catch (ReflectiveOperationException e) {
            return android.util.Log.VERBOSE;
        }
    }
}
