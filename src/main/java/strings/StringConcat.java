/*
 * Stateless string helpers: one hash step and three joins; the prefix-number-suffix join hands
 * back the builder for more appends, and the builder join ends with toString.
 */
package strings;

/**
 * String building steps that Kotlin string templates and data-class hashCode compile to.
 */
public final class StringConcat {

    private StringConcat() {
    }

    /** One step of a data-class hashCode: {@code (result + value.hashCode()) * multiplier}. */
    public static int hashStep(String value, int result, int multiplier) {
        // Adds before multiplying: result 0, hashCode 5 and multiplier 31 give 155; overflow wraps
        // in int arithmetic, and a null value throws NullPointerException.
        return (result + value.hashCode()) * multiplier;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** A builder holding prefix, number and suffix, for the caller to continue. */
    public static StringBuilder concat(String prefix, int number, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(number);
        builder.append(suffix);
        return builder;
    }

    /** Appends the two strings and returns the builder's text. */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
