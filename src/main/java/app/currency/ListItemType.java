/*
 * Wraps an int item kind in an EqualsItemCallback; currency rows use 0 and favorites use 1.
 */
package app.currency;

import recycler.EqualsItemCallback;

public final class ListItemType extends EqualsItemCallback {
    public final int type;

    public ListItemType(int type) {
        this.type = type;
    }
}
