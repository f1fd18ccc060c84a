/*
 * Holds the settings screen's views as plain mutable fields; each stays null until assigned, so
 * getRoot returns null before root is set.
 */
package settings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the settings list (layout fragment_settings). SettingsFragment fills the fields
 * one by one as it finds the views, so they are not final.
 */
public final class SettingsBinding implements ViewBinding {
    public View root;
    public View appVersionTxt;
    public View bannerAdContainer;
    public View buyPremium;
    public View logo;
    public View logoContainer;
    public View premiumMembership;
    public View premiumTxt;
    public View privacyPolicy;
    public View shareApp;
    public View support;
    public View termsOfServices;

    @Override
    public View getRoot() {
        return root;
    }
}
