// Stand-in for Google Mobile Ads' AdError.
package T0;

public class b_2 {
    public final int code;
    public final String message;
    public final String domain;

    public b_2(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
