/*
 * Callers receive the new list as Object and cast it to the list type they need.
 */
package handlers;

/**
 * Makes a new empty list.
 */
public interface ListFactory {
    Object newList();
}
