package collections;

import kotlin.collections.CollectionsKt;

/**
 * Capacity hints for lists built from an Iterable: its size when it is a Collection, else 10
 * (Kotlin's collectionSizeOrDefault).
 */
public final class Iterables {

    private Iterables() {
    }

    public static int sizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static int sizeHint(Iterable iterable) {
        return sizeOrDefault(iterable);
    }
}
