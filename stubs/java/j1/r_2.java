// Stand-in for Play Billing's QueryProductDetailsParams.
package j1;

import java.util.List;

public final class r_2 {
    /** Entries built by com.google.android.gms.internal.ads.ak. */
    public final List products;

    public r_2(h.V_2 builder) {
        this.products = builder.products;
    }
}
