package text;

/** StringBuilder steps of compiled Kotlin string templates. */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }

    /** Appends the last value and the closing text, and returns the whole text. */
    public static String complete(StringBuilder builder, String value, String tail) {
        return strings.StringConcat.concat(builder, value, tail);
    }
}
