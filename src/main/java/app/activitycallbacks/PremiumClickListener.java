package app.activitycallbacks;

import android.view.View;

import app.bindings.IncludedViewBinding;
import j1.j_2;
import j1.l_2;
import j1.m_2;
import sk.zallarix.converter.ui.activities.PremiumActivity;

/**
 * Selects one premium option. It stores the product and offer on the activity, moves the
 * highlight, and updates the price and action texts.
 */
public final class PremiumClickListener implements View.OnClickListener {
    public final PremiumActivity activity;
    public final l_2 details;
    public final j_2 phase;
    public final IncludedViewBinding productBinding;
    public final j_2 previousPhase;
    public final m_2 product;
    public final String period;

    public PremiumClickListener(PremiumActivity premiumActivity, m_2 product, l_2 details, IncludedViewBinding productBinding, j_2 previousPhase, j_2 phase, String period) {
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
        int i = PremiumActivity.defaultType;
        PremiumActivity premiumActivity = this.activity;
        m_2 selectedProduct = this.product;
        l_2 selectedDetails = this.details;
        IncludedViewBinding includedViewBinding = this.productBinding;
        j_2 currentPhase = this.phase;
        String periodText = this.period;
        premiumActivity.selectedProduct = selectedProduct;
        premiumActivity.pricingOffer = selectedDetails;
        IncludedViewBinding currentBinding = premiumActivity.currentBinding;
        // On the first selection currentBinding is null, so only the new option is highlighted.
        if (currentBinding != null) {
            premiumActivity.setOptionSelected(currentBinding, false);
        }
        premiumActivity.setOptionSelected(includedViewBinding, true);
        j_2 earlierPhase = this.previousPhase;
        String price = currentPhase.a;
        // Without previousPhase, the price string is formatted from phase.a alone. Otherwise the
        // period text is added as a second argument, and a different action text is used.
        if (earlierPhase == null) {
            premiumActivity.getBinding().priceText.setText(premiumActivity.getString(2131951870, price));
            premiumActivity.getBinding().actionText.setText(2131951975);
        } else {
            premiumActivity.getBinding().priceText.setText(premiumActivity.getString(2131951871, price, periodText));
            premiumActivity.getBinding().actionText.setText(2131951986);
        }
    }
}
