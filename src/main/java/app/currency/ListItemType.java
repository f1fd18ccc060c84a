package app.currency;

import C0.u_2;

/**
 * Tags list rows by kind; the shared constants use 0 for currencies and 1 for favorites.
 */
public final class ListItemType extends u_2 {
    public final int type;

    public ListItemType(int type) {
        this.type = type;
    }
}
