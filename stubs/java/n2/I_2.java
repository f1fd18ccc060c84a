// Stand-in for Google Mobile Ads' IAdManager.
package n2;

public interface I_2 {
    /** setFullScreenContentCallback. */
    void C2(r_2 callback);
}
