package util;

/**
 * Small helpers the compiled code calls in place of inline Java.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Compares an enum ordinal with a value. */
    public static boolean isSame(int first, int second) {
        return first == second;
    }
}
