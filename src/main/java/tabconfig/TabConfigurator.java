/*
 * Labels pager tabs from a fixed array by position: 0 is Basic, 1 Full and 2 One-to-one, so the
 * pager's page order must match.
 */
package tabconfig;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Names the tabs that TabLayoutMediator makes for a pager. Kind 14 (the widgets screen) names the
 * three widget types in page order.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    private static final String[] WIDGET_TYPES = {"Basic", "Full", "One-to-one"};

    public final int kind;

    public TabConfigurator(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // A position of 3 or more throws ArrayIndexOutOfBoundsException.
        tab.setText(WIDGET_TYPES[position]);
    }
}
