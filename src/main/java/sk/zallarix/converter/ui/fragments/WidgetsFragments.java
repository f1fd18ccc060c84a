package sk.zallarix.converter.ui.fragments;

import bindings.LayoutBinding;
import fragment.BaseFragment;
import fragment.HostActivity;
import checks.Checks;
import pager.MediatorDataObserver;
import app.currency2.FixedCountAdapter;
import tabconfig.TabConfigurator;
import tabs.TabLayoutMediator;
import tabs.TabPageChangeListener;
import tabs.ViewPagerTabListener;
import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.q_2;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import sk.zallarix.converter.R;

/**
 * Hosts the widget pages in a ViewPager2 with a linked TabLayout and a button to add a widget.
 */
public final class WidgetsFragments extends BaseFragment {
    public LayoutBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter("inflater", inflater);
        // Postpones the enter transition before inflating. It is released by
        // startPostponedEnterTransition at the end of onViewCreated.
        postponeEnterTransition();
        View inflate = inflater.inflate(2131492936, container, false);
        int i = R.id.addWidgetButton;
        MaterialButton addWidgetButton = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.addWidgetButton);
        if (addWidgetButton != null) {
            i = R.id.buttonBarLayout;
            LinearLayout buttonBarLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.buttonBarLayout);
            if (buttonBarLayout != null) {
                i = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(inflate, R.id.tabLayout);
                if (tabLayout != null) {
                    i = R.id.viewPager;
                    ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(inflate, R.id.viewPager);
                    if (viewPager != null) {
                        binding = new LayoutBinding((ConstraintLayout) inflate, addWidgetButton, buttonBarLayout, tabLayout, viewPager, 9);
                        Checks.checkNotNullExpressionValue("getRoot(...)", binding.getRoot());
                        return binding.getRoot();
                    }
                }
            }
        }
        // Reached only when a lookup returned null. i holds the id of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view) {
        Checks.checkNotNullParameter("view", view);
        // Fragment adapter
        HostActivity activity = requireActivity();
        // The adapter must be set on the pager before the mediator attaches, because attaching
        // throws when the pager has no adapter.
        FixedCountAdapter adapter = new FixedCountAdapter(activity);
        ((ViewPager2) binding.viewPager).setAdapter(adapter);
        TabLayout tabLayout = (TabLayout) binding.tabLayout;
        ViewPager2 viewPager = (ViewPager2) binding.viewPager;
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new TabConfigurator(14));
        // Attach the tabs to the pager
        if (mediator.attached) {
            // Attaching the same mediator twice is rejected.
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        // Reads the adapter and stores it in the mediator in one step. It is needed later to
        // register the data observer.
        if ((mediator.adapter = viewPager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        // Marked as attached before any listeners are added, so a repeated attach fails at the
        // check above.
        mediator.attached = true;
        ((List) viewPager.I.b).add(new TabPageChangeListener(tabLayout));
        ViewPagerTabListener tabListener = new ViewPagerTabListener(viewPager, true);
        ArrayList selectedListeners = tabLayout.u0;
        // Adds the listener only when an equal one is not already registered, so tab selection
        // does not drive the pager twice.
        if (!selectedListeners.contains(tabListener)) {
            selectedListeners.add(tabListener);
        }
        // Registers an observer on the adapter that is given this mediator.
        mediator.adapter.a.registerObserver(new MediatorDataObserver(2, mediator));
        // Builds the tabs from the adapter now, so they exist before the selection is synced.
        mediator.populateTabsFromPagerAdapter();
        // Moves the tab indicator to the pager's current page with a zero offset.
        tabLayout.h(viewPager.getCurrentItem(), 0.0F, true, true, true);
        // Add widgets
        ((MaterialButton) binding.addWidgetButton).setOnClickListener(new q_2(11, this));
        // Releases the transition postponed in onCreateView, now that the pager, tabs and button
        // are wired.
        startPostponedEnterTransition();
    }

}
