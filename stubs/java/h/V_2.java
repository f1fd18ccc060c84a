// Stand-in for Play Billing's QueryProductDetailsParams.Builder.
package h;

import java.util.List;

public final class V_2 {
    public List products;

    public V_2() {
    }

    /** setProductList. */
    public V_2 x(List products) {
        this.products = products;
        return this;
    }
}
