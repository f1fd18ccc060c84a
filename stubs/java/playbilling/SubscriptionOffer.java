// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails (also seen as store.SubscriptionOffer and j1.l_2).
package playbilling;

import java.util.Arrays;
import java.util.List;

import store.PricingPhase;

public final class SubscriptionOffer {
    public final String basePlanId;
    /** Null for the base plan itself, set for an offer on it. */
    public final String offerId;
    public final String offerToken;
    public final Phases pricingPhases;

    public SubscriptionOffer(String basePlanId, String offerId, String offerToken, PricingPhase... phases) {
        this.basePlanId = basePlanId;
        this.offerId = offerId;
        this.offerToken = offerToken;
        this.pricingPhases = new Phases(Arrays.asList(phases));
    }

    /** ProductDetails.PricingPhases: the phases in the order they are charged. */
    public static final class Phases {
        public final List<PricingPhase> pricingPhaseList;

        Phases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }
    }
}
