package text;

/**
 * Kotlin's string templates as compiled: text followed by a number.
 */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(String text, int number) {
        return text + number;
    }
}
