/*
 * Click handler for the premium row in settings, branching on the purchase and subscription state
 * captured at construction. With no purchase it opens PremiumActivity. With a purchase and
 * subscribed set, it opens the Play Store subscriptions page for the converter_premium SKU and
 * this app's package. With a purchase but subscribed unset, the click does nothing.
 */
package app.ui.binding;

import app.util2.AppUtils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.billingclient.api.Purchase;

import billing.PremiumBillingManager;

import sk.zallarix.converter.ui.activities.PremiumActivity;
import sk.zallarix.converter.ui.fragments.SettingsFragment;

import checks.Checks;

public final class PurchaseClickListener implements View.OnClickListener {
    public final PremiumBillingManager billingManager;
    public final SettingsFragment fragment;
    public final boolean subscribed;
    public final Purchase purchase;

    public PurchaseClickListener(Purchase purchase, SettingsFragment settingsFragment, boolean subscribed, PremiumBillingManager billingManager) {
        this.purchase = purchase;
        this.fragment = settingsFragment;
        this.subscribed = subscribed;
        this.billingManager = billingManager;
    }

    @Override
    public final void onClick(View view) {
        int i = SettingsFragment.DEFAULT_VALUE;
        SettingsFragment settingsFragment = this.fragment;
        Checks.checkNotNullParameter("this$0", settingsFragment);
        PremiumBillingManager billingManager = this.billingManager;
        Checks.checkNotNullParameter("$billingManager", billingManager);
        if (this.purchase == null) {
            settingsFragment.startActivity(new Intent(settingsFragment.requireContext(), PremiumActivity.class));
        } else if (this.subscribed) {
            try {
                // The package parameter comes from the running context, so the page matches the
                // package this app is installed under.
                String str = "https://play.google.com/store/account/subscriptions?sku=converter_premium&package=" + settingsFragment.requireContext().getPackageName();
                settingsFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
            } catch (Exception e) {
                AppUtils.showToast(settingsFragment.requireContext(), "Failed to open Google Play Store.");
            }
        }
    }
}
