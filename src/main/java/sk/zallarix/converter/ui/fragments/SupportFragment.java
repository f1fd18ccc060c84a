/*
 * Shows the support screen. onCreateView inflates it and collects five required views plus the
 * root into binding, throwing on the first one that is absent. onViewCreated then attaches row
 * actions: the website row opens a CustomTabsLauncher built from the website_url string, and the
 * ad-preferences row is shown only when the consent status is REQUIRED. A native-ad observer runs
 * for the view's lifetime.
 */
package sk.zallarix.converter.ui.fragments;

import androidx.viewbinding.ViewBindings;
import sk.zallarix.converter.AndroidApp;
import bindings.LayoutBinding;
import consent.ConsentComponents;
import consent.ConsentInfo;
import consentstatus.ConsentStatus;
import app.activitycallbacks.ClickListeners;
import app.rates.CustomTabsLauncher;
import fragment.BaseFragment;
import checks.Checks;
import app.ui.binding.SupportClickListener;
import app.converter.flow.DispatchLambda;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.FunctionObserver;


import sk.zallarix.converter.R;

public final class SupportFragment extends BaseFragment {
    /**
     * Holds the root and rows found in onCreateView; a separate CustomTabsLauncher built in
     * onViewCreated is what the website row uses.
     */
    public CustomTabsLauncher binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter("inflater", inflater);
        View inflate = inflater.inflate(R.layout.fragment_support, container, false);
        // i tracks the current ID for the failure message; the decimalPrecisionRowLayout and
        // support IDs are stored under the local names howWorks and signApps.
        int i = R.id.authorWebsite;
        LinearLayout vh = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.authorWebsite);
        if (vh != null) {
            i = R.id.card1;
            View card1 = ViewBindings.findChildViewById(inflate, R.id.card1);
            if (card1 != null) {
                LayoutBinding card1Binding = LayoutBinding.bind(card1);
                i = R.id.decimalPrecisionRowLayout;
                LinearLayout howWorks = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.decimalPrecisionRowLayout);
                if (howWorks != null) {
                    i = R.id.previewsRowLayout;
                    LinearLayout previewsRowLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.previewsRowLayout);
                    if (previewsRowLayout != null) {
                        i = R.id.support;
                        LinearLayout signApps = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.support);
                        if (signApps != null) {
                            // Reached only when every lookup succeeds; the root must be a
                            // LinearLayout or the cast throws.
                            binding = new CustomTabsLauncher((LinearLayout) inflate, vh, card1Binding, howWorks, previewsRowLayout, signApps);
                            Checks.checkNotNullExpressionValue("getRoot(...)", inflate);
                            return inflate;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view) {
        // A second CustomTabsLauncher, built from the context and the website URL, backs the
        // website row. With any consent status other than REQUIRED the ad-preferences row is set
        // to GONE and takes no space, yet it still receives a click listener. The native ad
        // observer is tied to the view lifecycle owner.
        Checks.checkNotNullParameter("view", view);
        // Init class
        CustomTabsLauncher tab = new CustomTabsLauncher(requireContext(), getString(R.string.website_url));
        ((LinearLayout) binding.supportRow).setOnClickListener(new SupportClickListener(this, 0));
        ((LinearLayout) binding.websiteRow).setOnClickListener(new ClickListeners(10, tab));
        ConsentInfo info = (ConsentInfo) ConsentComponents.from(requireContext()).consentInfoProvider.get();
        ((LinearLayout) binding.adPreferences).setVisibility((info.getStatus() == ConsentStatus.REQUIRED)
           ? View.VISIBLE : View.GONE);
        ((LinearLayout) binding.adPreferences).setOnClickListener(new SupportClickListener(this, 1));
        // Observer
        AndroidApp.getApp().nativeAdData.observe(getViewLifecycleOwner(), new FunctionObserver(13,
           new DispatchLambda(18, this)));
    }
}
