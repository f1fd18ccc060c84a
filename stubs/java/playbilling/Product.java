// Stand-in for Play Billing's ProductDetails (also seen as store.Product, j1.m_2 and app.billing.Product).
package playbilling;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import store.OneTimeOffer;

public final class Product {
    public final String productId;
    /** "inapp" or "subs". */
    public final String productType;
    public final JSONObject json;
    public final String detailsToken;
    public final String serializedDocId;
    /** Null for a one-time product. */
    public final List<SubscriptionOffer> subscriptionOffers;
    private final OneTimeOffer oneTimeOffer;

    public Product(String productId, String productType, OneTimeOffer oneTimeOffer, List<SubscriptionOffer> subscriptionOffers) {
        this.productId = productId;
        this.productType = productType;
        this.oneTimeOffer = oneTimeOffer;
        this.subscriptionOffers = subscriptionOffers;
        this.detailsToken = "";
        this.serializedDocId = null;
        // Only productId and type go in; ProductDetails parses the store's full JSON, including
        // title, description and offers.
        JSONObject object = new JSONObject();
        try {
            object.put("productId", productId).put("type", productType);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        this.json = object;
    }

    public OneTimeOffer oneTimeOffer() {
        return oneTimeOffer;
    }
}
