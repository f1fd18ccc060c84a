/*
 * Wraps whatever logger WorkManager has installed when get() is called and forwards debug and
 * error messages to it. loggingLevel is read once, at construction, by reflection. It is the
 * private level field when the installed logger is a LogcatLogger, and Log.VERBOSE otherwise or
 * when the field cannot be read.
 */
package V0;

import androidx.work.Logger;

/**
 * WorkManager's Logger: get() is Logger.get(), debug(tag, message) logs at debug and
 * error(tag, message) at error level, and loggingLevel is the lowest level written
 * (Log.VERBOSE .. Log.ERROR), read from the installed logger.
 */
public final class WorkManagerLogger {
    public final int loggingLevel;
    private final Logger logger;

    private WorkManagerLogger(Logger logger) {
        this.logger = logger;
        this.loggingLevel = level(logger);
    }

    public static WorkManagerLogger get() {
        return new WorkManagerLogger(Logger.get());
    }

    public void debug(String tag, String message) {
        logger.debug(tag, message);
    }

    public void error(String tag, String message) {
        logger.error(tag, message);
    }

    /** LogcatLogger keeps its level private; any other logger is taken to write everything. */
    private static int level(Logger logger) {
        try {
            java.lang.reflect.Field field = Logger.LogcatLogger.class.getDeclaredField("mLoggingLevel");
            field.setAccessible(true);
            // The field lookup runs before the instanceof test, so a failed lookup falls back to
            // VERBOSE even for a LogcatLogger.
            return logger instanceof Logger.LogcatLogger ? field.getInt(logger) : android.util.Log.VERBOSE;
        } catch (ReflectiveOperationException e) {
            return android.util.Log.VERBOSE;
        }
    }
}
