package text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's text functions (kotlin.text.StringsKt) with their default arguments filled in, as the
 * app calls them.
 */
public final class Strings {

    private Strings() {
    }

    /** Splits around any of the delimiters, keeping empty parts and with no limit. */
    public static List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
