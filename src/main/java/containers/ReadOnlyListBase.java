package containers;

/**
 * Base of the app's read-only lists: Kotlin's AbstractList, which gives size() from getSize() and
 * list equality, hashing and text.
 */
public abstract class ReadOnlyListBase extends kotlin.collections.AbstractList {
}
