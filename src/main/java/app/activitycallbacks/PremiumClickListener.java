/*
 * Handles a tap on one subscription option in PremiumActivity. It records the chosen product and
 * offer on the activity, moves the selected state from the previously recorded option to this one,
 * and updates the price text and purchase button. All values are captured at construction, so each
 * option needs its own listener.
 */
package app.activitycallbacks;

import android.view.View;

import items.OptionItemBinding;
import playbilling.Product;
import playbilling.SubscriptionOffer;
import sk.zallarix.converter.R;
import sk.zallarix.converter.ui.activities.PremiumActivity;
import store.PricingPhase;

public final class PremiumClickListener implements View.OnClickListener {
    public final PremiumActivity activity;
    public final SubscriptionOffer details;
    public final PricingPhase phase;
    public final OptionItemBinding productBinding;
    /**
     * Only checked for null here, to choose the trial or plain subscription wording.
     */
    public final PricingPhase previousPhase;
    public final Product product;
    /**
     * Used only in the price_after_trial text.
     */
    public final String period;

    public PremiumClickListener(PremiumActivity premiumActivity, Product product, SubscriptionOffer details, OptionItemBinding productBinding, PricingPhase previousPhase, PricingPhase phase, String period) {
        this.activity = premiumActivity;
        this.product = product;
        this.details = details;
        this.productBinding = productBinding;
        this.previousPhase = previousPhase;
        this.phase = phase;
        this.period = period;
    }

    @Override
    public final void onClick(View view) {
        int i = PremiumActivity.TYPE_DEFAULT;
        PremiumActivity premiumActivity = this.activity;
        Product selectedProduct = this.product;
        SubscriptionOffer selectedDetails = this.details;
        OptionItemBinding includedViewBinding = this.productBinding;
        PricingPhase currentPhase = this.phase;
        String periodText = this.period;
        premiumActivity.selectedProduct = selectedProduct;
        premiumActivity.pricingOffer = selectedDetails;
        // The option held in currentBinding is deselected before this one is selected. When it is
        // null, as before any selection, only the selection step runs.
        OptionItemBinding currentBinding = premiumActivity.currentBinding;
        if (currentBinding != null) {
            premiumActivity.setOptionSelected(currentBinding, false);
        }
        premiumActivity.setOptionSelected(includedViewBinding, true);
        PricingPhase earlierPhase = this.previousPhase;
        // The shown price is always phase.formattedPrice; previousPhase contributes no amount of
        // its own.
        String price = currentPhase.formattedPrice;
        // Without previousPhase, the price string is formatted from phase.formattedPrice alone. Otherwise the
        // period text is added as a second argument, and a different action text is used.
        if (earlierPhase == null) {
            premiumActivity.getBinding().priceText.setText(premiumActivity.getString(R.string.price_subscription, price));
            premiumActivity.getBinding().buttonPurchase.setText(R.string.subscribe);
        } else {
            premiumActivity.getBinding().priceText.setText(premiumActivity.getString(R.string.price_after_trial, price, periodText));
            premiumActivity.getBinding().buttonPurchase.setText(R.string.start_free_trial);
        }
    }
}
