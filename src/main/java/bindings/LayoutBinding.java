/*
 * Holds direct references to the views of one inflated layout. Built through the constructor, it
 * carries the widgets screen's add button, button bar, tab layout and ViewPager2. Built through
 * bind, it carries only the root and every other field is null. getRoot returns the root typed as
 * a plain View so that it fits either layout's root.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Two bindings merged into one: made with its views and variant 9 it binds the widgets
 * screen (layout fragment_widgets); made by bind it binds the native-ad card (layout
 * layout_native_ad, root a NativeAdView, whose children the ad binder fills).
 */
public final class LayoutBinding implements ViewBinding {
    public final View root;
    public final MaterialButton addWidgetButton;
    public final LinearLayout buttonBarLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public LayoutBinding(View root, MaterialButton addWidgetButton, LinearLayout buttonBarLayout,
            TabLayout tabLayout, ViewPager2 viewPager, int variant) {
        this.root = root;
        this.addWidgetButton = addWidgetButton;
        this.buttonBarLayout = buttonBarLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Binds an included native-ad card; it has no views of its own to look up.
     */
    public static LayoutBinding bind(View rootView) {
        // Nothing is looked up here, so code holding such a binding must reach the card through
        // root.
        return new LayoutBinding(rootView, null, null, null, null, 0);
    }
}
