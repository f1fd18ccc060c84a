// Stand-in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails.
package store;

/**
 * Unlike Play Billing's class, no price currency code is kept.
 */
public final class OneTimeOffer {
    public final String formattedPrice;
    public final long priceMicros;
    public final String offerToken;

    public OneTimeOffer(String formattedPrice, long priceMicros, String offerToken) {
        this.formattedPrice = formattedPrice;
        this.priceMicros = priceMicros;
        this.offerToken = offerToken;
    }
}
