/*
 * A single-method interface, so a lambda can serve as a row's tap handler.
 */
package common;

/**
 * Receives a tap on a list row: the row's position and its item.
 */
public interface ItemClickListener {
    void onItemEvent(int position, Object item);
}
