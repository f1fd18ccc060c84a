// Stand-in for Google Mobile Ads' callback told how launching an ad click ended.
package p2;

public interface i_2 {
    /** The result code of opening a URI (5 is success). */
    void z(int result);

    /** Whether the intent was launched. */
    void a(boolean launched);
}
