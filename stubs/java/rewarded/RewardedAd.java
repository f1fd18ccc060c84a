// Stand-in for Google Mobile Ads' InterstitialAd (also seen as s2.a_2).
package rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.m6;

import adrequest.AdRequestData;
import loading.CallbackBase;

/** No interstitial ever loads here: load reports no fill, so no instance is handed out. */
public abstract class RewardedAd {
    /** InterstitialAd.load. */
    public static void load(Context context, String adUnitId, AdRequestData request, CallbackBase callback) {
        new m6(context, adUnitId, request.internalRequest, 1, callback).d();
    }

    /** show. */
    public abstract void b(Activity activity);
}
