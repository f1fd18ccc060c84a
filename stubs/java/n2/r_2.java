// Stand-in for Google Mobile Ads' binder wrapper of a FullScreenContentCallback.
package n2;

import g2.t_2;

public final class r_2 {
    public final t_2 callback;

    public r_2(t_2 callback) {
        this.callback = callback;
    }
}
