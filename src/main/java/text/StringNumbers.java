package text;

import kotlin.text.StringsKt;

/** Kotlin's number parsing of strings. */
public final class StringNumbers {

    private StringNumbers() {
    }

    /** The double the text stands for, or null when it is not a valid number (Kotlin's rules). */
    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
