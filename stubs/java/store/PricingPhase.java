// Stand-in for Play Billing's ProductDetails.PricingPhase (also seen as j1.j_2).
package store;

public final class PricingPhase {
    public final String formattedPrice;
    public final long priceMicros;
    /** ISO 8601 period, for example "P1M" or "P1Y". */
    public final String billingPeriod;

    public PricingPhase(String formattedPrice, long priceMicros, String billingPeriod) {
        this.formattedPrice = formattedPrice;
        this.priceMicros = priceMicros;
        this.billingPeriod = billingPeriod;
    }
}
