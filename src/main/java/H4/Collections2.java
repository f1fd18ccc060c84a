package H4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Kotlin's collection functions (kotlin.collections.CollectionsKt) under the names the app calls;
 * each hands on to the standard library.
 */
public final class Collections2 {

    private Collections2() {
    }

    public static Object first(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    public static Object firstOrNull(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static Object last(Iterable iterable) {
        return CollectionsKt.last(iterable);
    }

    public static Object lastOrNull(Iterable iterable) {
        return CollectionsKt.lastOrNull(iterable);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List toMutableList(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** The elements of both, in order, as a new list. */
    public static List plus(Iterable first, Collection second) {
        return CollectionsKt.plus(first, second);
    }

    /** A new ArrayList of {@code list} followed by {@code element}. */
    public static ArrayList plus(Object element, Collection list) {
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

    /** The elements of {@code collection} followed by those of {@code sequence}. */
    public static List append(Iterable collection, Sequence sequence) {
        return CollectionsKt.plus(collection, sequence);
    }

    /** Adds every element of {@code elements} to {@code destination}. */
    public static boolean addAllTo(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }

    /**
     * Kotlin's joinToString with its default-argument mask: bit 1 takes the default separator
     * ", ", bits 2 and 4 an empty prefix and postfix, bit 32 no transform.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
