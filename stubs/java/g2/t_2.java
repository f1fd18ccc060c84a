// Stand-in for Google Mobile Ads' FullScreenContentCallback.
package g2;

import T0.b_2;

public abstract class t_2 {
    /** onAdFailedToShowFullScreenContent. */
    public void b(b_2 error) {
    }

    /** onAdDismissedFullScreenContent. */
    public void c() {
    }
}
