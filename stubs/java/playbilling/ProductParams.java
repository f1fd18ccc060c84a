// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.
package playbilling;

import com.google.android.gms.internal.measurement.V1_2;

public final class ProductParams {
    public final Product product;
    public final String offerToken;

    public ProductParams(V1_2 builder) {
        this.product = (Product) builder.H;
        this.offerToken = (String) builder.I;
    }
}
