// Stand-in for Google Mobile Ads' AdLauncherIntentInfoParcel (what an ad click asks to open).
package p2;

import android.content.Intent;

public final class c_2 {
    /** Open the URL (H) through the URI path rather than as an intent. */
    public boolean P;
    /** A ready intent to launch, or null. */
    public Intent N;
    public String H;
    /** MIME type. */
    public String I;
    /** Package name. */
    public String J;
    /** Component as "package/class". */
    public String K;
    /** Intent flags as text. */
    public String L;
}
