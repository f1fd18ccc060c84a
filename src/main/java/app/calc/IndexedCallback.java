/*
 * Callback that reports an event for the item at a given position.
 */
package app.calc;

public interface IndexedCallback<T> {
    void onItemEvent(int position, T obj);
}
