package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's read-only list builders (listOf, emptyList) under the names the app calls.
 */
public final class Lists {

    /** The shared empty list (Kotlin's EmptyList). */
    public static final List EMPTY = CollectionsKt.emptyList();

    private Lists() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }
}
