/*
 * Shows the settings screen with a premium entry, several link rows and the app version.
 * onCreateView inflates the layout and fills binding field by field, throwing as soon as a
 * required view is absent; premiumMembership alone is optional. onViewCreated, which reads that
 * binding, looks for a "converter_premium" product in the billing manager's stored purchase. With
 * no stored purchase it starts a billing connection and a purchase query, and when the product is
 * present it restyles the premium header. The purchase and unlocked values found there are handed
 * to the purchase click listener and to the purchaseResult observer.
 */
package sk.zallarix.converter.ui.fragments;

import androidx.viewbinding.ViewBindings;
import app.util2.AppUtils;
import billing.PremiumBillingManager;
import fragment.BaseFragment;
import checks.Checks;
import settings.SettingsBinding;
import app.ui.binding.PremiumBannerUpdater;
import app.ui.binding.PurchaseClickListener;
import app.ui.binding.SettingsClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.FunctionObserver;

import com.android.billingclient.api.Purchase;

import sk.zallarix.converter.AndroidApp;
import sk.zallarix.converter.R;

public final class SettingsFragment extends BaseFragment {
    /**
     * Filled in onCreateView; onViewCreated reads its fields and casts them back to their concrete
     * view types.
     */
    public SettingsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter("inflater", inflater);
        View inflate = inflater.inflate(R.layout.fragment_settings, container, false);
        // i tracks the ID being looked up so the final exception names the first missing view;
        // e.g. a layout lacking premiumTxt leaves i at R.id.premiumTxt.
        int i = R.id.appVersionTxt;
        TextView vh = (TextView) ViewBindings.findChildViewById(inflate, R.id.appVersionTxt);
        if (vh != null) {
            i = R.id.bannerAdContainer;
            LinearLayout bannerAdContainer = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.bannerAdContainer);
            if (bannerAdContainer != null) {
                i = R.id.buyPremium;
                LinearLayout buyPremium = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.buyPremium);
                if (buyPremium != null) {
                    i = R.id.logo;
                    LinearLayout logo = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.logo);
                    if (logo != null) {
                        i = R.id.logoContainer;
                        LinearLayout logoContainer = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.logoContainer);
                        if (logoContainer != null) {
                            i = R.id.premiumTxt;
                            TextView premiumTxt = (TextView) ViewBindings.findChildViewById(inflate, R.id.premiumTxt);
                            if (premiumTxt != null) {
                                i = R.id.privacyPolicy;
                                LinearLayout privacyPolicy = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.privacyPolicy);
                                if (privacyPolicy != null) {
                                    i = R.id.shareApp;
                                    LinearLayout shareApp = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.shareApp);
                                    if (shareApp != null) {
                                        i = R.id.support;
                                        LinearLayout support = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.support);
                                        if (support != null) {
                                            i = R.id.termsOfServices;
                                            LinearLayout termsOfServices = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.termsOfServices);
                                            if (termsOfServices != null) {
                                                // Reached only when all ten required lookups
                                                // succeed; the root must be a LinearLayout or the
                                                // cast throws.
                                                binding = new SettingsBinding();
                                                binding.root = (LinearLayout) inflate;
                                                binding.appVersionTxt = vh;
                                                binding.bannerAdContainer = bannerAdContainer;
                                                binding.buyPremium = buyPremium;
                                                binding.logo = logo;
                                                binding.logoContainer = logoContainer;
                                                binding.premiumTxt = premiumTxt;
                                                binding.privacyPolicy = privacyPolicy;
                                                binding.shareApp = shareApp;
                                                binding.support = support;
                                                binding.termsOfServices = termsOfServices;
                                                // Looked up without a null check, so a layout
                                                // without premiumMembership still binds and the
                                                // field is simply null.
                                                binding.premiumMembership = ViewBindings.findChildViewById(inflate, R.id.premiumMembership);
                                                Checks.checkNotNullExpressionValue("getRoot(...)", binding.root);
                                                return (LinearLayout) binding.root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Throws with the resource name held in i, the view whose lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view) {
        Checks.checkNotNullParameter("view", view);
        AndroidApp app = AndroidApp.getApp();
        PremiumBillingManager billingManager = app.billingManager;
        //  check if is unlocked
        String purchased = null;
        // A null premiumPurchase means the manager holds no purchase; purchased then stays null
        // and unlocked becomes false.
        Purchase offer = billingManager.premiumPurchase;
        if (offer != null) {
            // Each entry of offer.a() is cast to String and compared with "converter_premium"; the
            // first match ends the loop, so duplicate entries change nothing.
            for (Object productId : offer.a()) {
                if (Checks.areEqual((String) productId, "converter_premium")) {
                    purchased = (String) productId;
                    break;
                }
            }
        }
        // unlocked is true only when a stored purchase contains that product; a purchase holding
        // only other products leaves it false while offer stays non-null.
        boolean unlocked = purchased != null;
        // connect and queryPurchases are called, in that order, only when no purchase is stored.
        // Otherwise the header is restyled only when unlocked: its background is cleared with
        // resource 0 and its text set to the premium-active string.
        if (offer == null) {
            billingManager.connect();
            billingManager.queryPurchases();
        }
        else {
           // Update UI
           if (unlocked) {
              ((LinearLayout) binding.logoContainer).setBackgroundResource(0);
              ((TextView) binding.premiumTxt).setText(R.string.premium_active);
           }
        }
        // Buy premium
        ((LinearLayout) binding.logoContainer).setOnClickListener(new PurchaseClickListener(offer, this, unlocked, billingManager));
        ((LinearLayout) binding.termsOfServices).setOnClickListener(new SettingsClickListener(this, 0));
        ((LinearLayout) binding.buyPremium).setOnClickListener(new SettingsClickListener(this, 1));
        ((LinearLayout) binding.logo).setOnClickListener(new SettingsClickListener(this, 2));
        ((LinearLayout) binding.support).setOnClickListener(new SettingsClickListener(this, 3));
        ((LinearLayout) binding.shareApp).setOnClickListener(new SettingsClickListener(this, 4));
        ((LinearLayout) binding.privacyPolicy).setOnClickListener(new SettingsClickListener(this, 5));
        // Show current version
        ((TextView) binding.appVersionTxt).setText("Version ".concat("1.6.3"));
        // ads
        AppUtils.addGlobalLayoutListener((LinearLayout) binding.bannerAdContainer);
        // offer and unlocked reach the purchase listener and this observer as they were when the
        // view was created; nothing here recomputes them. The settings rows are told apart by
        // SettingsClickListener indices 0 to 5, the version text is a fixed literal, and the
        // observer uses the view lifecycle owner.
        AndroidApp.getApp().purchaseResult.observe(getViewLifecycleOwner(), new FunctionObserver(12,
           new PremiumBannerUpdater(this, offer, unlocked)));
    }
}
