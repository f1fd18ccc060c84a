/*
 * Runs as a one-argument Kotlin function that updates the settings screen after a purchase check.
 * It empties and hides the banner ad container, then shows or hides the premium-membership row
 * based on the stored purchase and flag. The argument passed to invoke is ignored, and the result
 * is always Unit. Each step reads the fragment's binding again and throws if it is null, so this
 * must run only while the fragment's views exist.
 */
package app.ui.binding;

import app.util2.AppUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import settings.SettingsBinding;

import kotlin.Unit;

import checks.Checks;

import android.widget.LinearLayout;

import com.android.billingclient.api.Purchase;

import sk.zallarix.converter.ui.fragments.SettingsFragment;

public final class PremiumBannerUpdater extends Lambda implements Function1 {
    public final SettingsFragment fragment;
    public final Purchase purchase;
    public final boolean isPremium;

    public PremiumBannerUpdater(SettingsFragment settingsFragment, Purchase purchase, boolean isPremium) {
        // Arity 1 matches the single invoke parameter.
        super(1);
        this.fragment = settingsFragment;
        this.purchase = purchase;
        this.isPremium = isPremium;
    }



    @Override
    public final Object invoke(Object value) {
        SettingsFragment fragment = this.fragment;
        SettingsBinding settingsBinding = fragment.binding;
        if (settingsBinding != null) {
            ((LinearLayout) settingsBinding.bannerAdContainer).removeAllViews();
            SettingsBinding settingsBinding2 = fragment.binding;
            if (settingsBinding2 != null) {
                LinearLayout linearLayout = (LinearLayout) settingsBinding2.bannerAdContainer;
                Checks.checkNotNullExpressionValue("bannerAdContainer", linearLayout);
                AppUtils.hideView(linearLayout);
                SettingsBinding settingsBinding3 = fragment.binding;
                if (settingsBinding3 != null) {
                    LinearLayout premiumMembership = (LinearLayout) settingsBinding3.premiumMembership;
                    Checks.checkNotNullExpressionValue("premiumMembership", premiumMembership);
                    // 0 is View.VISIBLE and 8 is View.GONE. With no purchase, or with isPremium
                    // true, the row shows; a non-null purchase with isPremium false hides it.
                    premiumMembership.setVisibility((this.purchase == null || this.isPremium) ? 0 : 8);
                    return Unit.INSTANCE;
                }
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        Checks.throwUninitializedPropertyAccessException("binding");
        throw null;


    }
}
