// Stand-in for the holder of Google Mobile Ads' shared E_2.
package T2;

public final class F_2 {
    public static final E_2 b = new E_2();

    private F_2() {
    }
}
