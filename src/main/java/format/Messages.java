/*
 * Joins two labels and two ints by plain string concatenation. The result comes either as a
 * finished String or as a StringBuilder left open, so the caller can append more before building
 * the message.
 */
package format;

/** Builds the index messages of list bound checks. */
public final class Messages {

    private Messages() {
    }

    /** For example ("index: ", 5, ", size: ", 3) gives "index: 5, size: 3". */
    public static String format(String first, int firstValue, String second, int secondValue) {
        return first + firstValue + second + secondValue;
    }

    /** As format, followed by {@code tail}, in a builder for the caller to continue. */
    public static StringBuilder formatBuilder(String first, int firstValue, String second, int secondValue, String tail) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(firstValue).append(second).append(secondValue).append(tail);
        return builder;
    }
}
