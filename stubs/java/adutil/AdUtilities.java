// Stand-in for Google Mobile Ads' utilities (zzs): pings go nowhere here.
package adutil;

import android.content.Context;

public final class AdUtilities {
    /** Sends a ping; no ad server is reached here. */
    public static void sendPing(Context context, String userAgent, String url) {
    }
}
