/*
 * Pager adapter hosted by a FragmentActivity that always reports exactly three pages.
 */
package app.currency2;

import paging.PageAdapter;

import androidx.fragment.app.FragmentActivity;

public final class FixedCountAdapter extends PageAdapter {
    @Override
    public final int getCount() {
        return 3;
    }

    public FixedCountAdapter(FragmentActivity host) {
        super(host);
    }
}
