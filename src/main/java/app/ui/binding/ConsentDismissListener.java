/*
 * Implements the consent-form dismissal callback, which does nothing beyond reading a constant
 * from SupportFragment.
 */
package app.ui.binding;

import consentapi.FormDismissListener;

import sk.zallarix.converter.ui.fragments.SupportFragment;

public final class ConsentDismissListener implements FormDismissListener {

    @Override // consentapi.FormDismissListener
    public final void onConsentFormDismissed() {
        int i = SupportFragment.DEFAULT_VALUE;
    }
}
