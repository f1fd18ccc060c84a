// Stand-in for a Google Mobile Ads object made around an E_2.
package T2;

public final class Y_2 {
    public final E_2 source;

    public Y_2(E_2 source) {
        this.source = source;
    }
}
