/*
 * Reaches WidgetsFragments by clicking the logo row on SettingsFragment and checks the TabLayout
 * labels in order. It then selects the third tab and presses the add button. With Robolectric's
 * AppWidgetManager shadow told that pinning is supported, the press must bind exactly one
 * CurrencyWidgetOneToOne. This ties the selected tab, the ViewPager2 page and the pinned widget
 * kind together.
 */
package sk.zallarix.converter.ui.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sk.zallarix.converter.ui.activities.SettingsActivity;
import sk.zallarix.converter.ui.activities.SettingsActivityTest;
import sk.zallarix.converter.widget.CurrencyWidgetOneToOne;

/** The widgets screen pages through the three kinds and asks the launcher to pin one. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsFragmentsTest {
    @Test
    public void threeWidgetTabsAndAddPinsTheShownKind() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsActivityTest.idle();
        ((View) ((SettingsFragment) SettingsActivityTest.shown(activity)).binding.logo).performClick();
        SettingsActivityTest.idle();
        WidgetsFragments widgets = (WidgetsFragments) SettingsActivityTest.shown(activity);

        TabLayout tabs = (TabLayout) widgets.binding.tabLayout;
        // Collects each tab's label by position, so the array assertion checks both the count and
        // the order.
        String[] names = new String[tabs.getTabCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = tabs.getTabAt(i).getText().toString();
        }
        assertArrayEquals(new String[] {"Basic", "Full", "One-to-one"}, names);

        AppWidgetManager manager = AppWidgetManager.getInstance(activity);
        // The shadow reports pinning as unsupported until this call, so it has to come before the
        // add click.
        shadowOf(manager).setRequestPinAppWidgetSupported(true);
        tabs.getTabAt(2).select();
        SettingsActivityTest.idle();
        // Tab index 2 must move the pager to page 2, which is the page the add button then acts
        // on.
        assertEquals(2, ((ViewPager2) widgets.binding.viewPager).getCurrentItem());
        widgets.binding.addWidgetButton.performClick();
        // One id for the one-to-one provider means one click pinned one widget, and of the kind on
        // the shown page.
        assertEquals(1, manager.getAppWidgetIds(new ComponentName(activity, CurrencyWidgetOneToOne.class)).length);
    }
}
