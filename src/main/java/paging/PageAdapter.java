/*
 * Adapts ViewPager2's fragment adapter so that a subclass only gives the page count. Each page is
 * built as a bare Fragment that inflates a widget layout.
 */
package paging;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import sk.zallarix.converter.R;

/**
 * FragmentStateAdapter whose page count a subclass gives as getCount(). The pages are the widget
 * previews of the widgets screen, one per widget type: basic, full, one-to-one.
 */
public abstract class PageAdapter extends FragmentStateAdapter {

    public PageAdapter(FragmentActivity host) {
        super(host);
    }

    public abstract int getCount();

    @Override
    public final int getItemCount() {
        return getCount();
    }

    /** A plain Fragment that shows the layout its widget type is drawn with on the home screen. */
    @Override
    public Fragment createFragment(int position) {
        // Position 2 shows the one-to-one layout; 0, 1 and any other position all get
        // widget_container.
        return new Fragment(position == 2 ? R.layout.widget_one_to_one : R.layout.widget_container);
    }
}
