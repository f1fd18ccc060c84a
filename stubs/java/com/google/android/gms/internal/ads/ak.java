// Stand-in for Play Billing's QueryProductDetailsParams.Product (and its builder).
package com.google.android.gms.internal.ads;

public final class ak {
    /** Product id. */
    public String G;
    /** Product type, "inapp" or "subs". */
    public String H;

    public ak() {
    }

    /** build: the product to query. */
    public ak a() {
        if (G == null || H == null) {
            throw new IllegalArgumentException("Product id and product type must be provided.");
        }
        return this;
    }
}
