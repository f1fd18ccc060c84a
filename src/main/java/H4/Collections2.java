/*
 * Builds combined lists and joined strings. plus with the element first and plusAll copy into a
 * new ArrayList sized up front, so adding never grows the array, and the inputs are left
 * unchanged. The Iterable-first plus hands off to CollectionsKt. joinToString reads a bit mask
 * that tells which of its arguments to replace with defaults.
 */
package H4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection functions (kotlin.collections.CollectionsKt) in the shapes the app calls them:
 * element before list, ArrayList results and joinToString's default-argument mask, which the
 * standard library's own signatures do not take. Callers of the plain ones use CollectionsKt itself.
 */
public final class Collections2 {

    private Collections2() {
    }

    /** The elements of both, in order, as a new list. */
    public static List plus(Iterable first, Collection second) {
        return CollectionsKt.plus(first, second);
    }

    /** A new ArrayList of {@code list} followed by {@code element}. */
    public static ArrayList plus(Object element, Collection list) {
        // The capacity is the size plus one for the appended element, which goes after every list
        // entry. Example: plus("X", [a, b]) gives [a, b, X].
        ArrayList result = new ArrayList(list.size() + 1);
        result.addAll(list);
        result.add(element);
        return result;
    }

    /** A new ArrayList of {@code first} followed by {@code second}. */
    public static ArrayList plusAll(Collection first, Collection second) {
        ArrayList result = new ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    /**
     * Kotlin's joinToString with its default-argument mask: bit 1 takes the default separator
     * ", ", bits 2 and 4 an empty prefix and postfix, bit 32 no transform.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        // A limit of -1 means no limit, so the "..." truncation marker is never added. Example:
        // mask 7 with a null transform joins [1, 2] as "1, 2", whatever separator, prefix and
        // postfix were passed.
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
