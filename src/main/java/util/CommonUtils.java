/*
 * Holds one stateless helper, isSame, which is plain int equality of its two arguments.
 */
package util;

/**
 * Small helpers the compiled code calls in place of inline Java.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** Compares an enum ordinal with a value. */
    public static boolean isSame(int first, int second) {
        return first == second;
    }
}
