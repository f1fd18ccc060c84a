/*
 * Shows a tabbed pager with an add-widget button. onCreateView postpones the enter transition,
 * inflates the layout and binds four required views, throwing on the first one that is absent.
 * onViewCreated sets a FixedCountAdapter on the pager, links the tabs to it through a
 * TabLayoutMediator, and starts the postponed transition only at the end. The transition therefore
 * depends on onViewCreated reaching its last line.
 */
package sk.zallarix.converter.ui.fragments;

import androidx.viewbinding.ViewBindings;
import bindings.LayoutBinding;
import fragment.BaseFragment;
import checks.Checks;
import app.activitycallbacks.ClickListeners;
import app.currency2.FixedCountAdapter;
import tabconfig.TabConfigurator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import sk.zallarix.converter.R;

public final class WidgetsFragments extends BaseFragment {
    public LayoutBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter("inflater", inflater);
        // Paired with startPostponedEnterTransition at the end of onViewCreated; the enter
        // animation is held until then.
        postponeEnterTransition();
        View inflate = inflater.inflate(R.layout.fragment_widgets, container, false);
        // i tracks the current ID so the exception names the first missing view.
        int i = R.id.addWidgetButton;
        MaterialButton addWidgetButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.addWidgetButton);
        if (addWidgetButton != null) {
            i = R.id.buttonBarLayout;
            LinearLayout buttonBarLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.buttonBarLayout);
            if (buttonBarLayout != null) {
                i = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabLayout);
                if (tabLayout != null) {
                    i = R.id.viewPager;
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPager);
                    if (viewPager != null) {
                        // Reached only when all four lookups succeed; the root must be a
                        // ConstraintLayout or the cast throws.
                        binding = new LayoutBinding((ConstraintLayout) inflate, addWidgetButton, buttonBarLayout, tabLayout, viewPager, 9);
                        Checks.checkNotNullExpressionValue("getRoot(...)", binding.getRoot());
                        return binding.getRoot();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view) {
        Checks.checkNotNullParameter("view", view);
        // Fragment adapter
        FragmentActivity activity = requireActivity();
        FixedCountAdapter adapter = new FixedCountAdapter(activity);
        // The adapter must be set before attach below, since TabLayoutMediator.attach throws
        // IllegalStateException when the ViewPager2 has no adapter.
        binding.viewPager.setAdapter(adapter);
        TabLayout tabLayout = binding.tabLayout;
        ViewPager2 viewPager = binding.viewPager;
        // TabConfigurator(14) is the strategy the mediator calls to configure each tab as it
        // creates it.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new TabConfigurator(14));
        // Attach the tabs to the pager
        mediator.attach();
        // Add widgets
        binding.addWidgetButton.setOnClickListener(new ClickListeners(11, this));
        // Called last, so the transition starts with adapter, tabs and button listener in place;
        // an exception earlier in this method skips this call.
        startPostponedEnterTransition();
    }

}
