// Stand-in for Google Mobile Ads' AdLoadCallback (the base of the app-open and interstitial load callbacks).
package loading;

import mobileads.LoadError;

public abstract class CallbackBase {
    /** The int is a merge tag and means nothing to the callback. */
    public CallbackBase(int unused) {
    }

    public void onAdFailedToLoad(LoadError loadError) {
    }

    public void onAdLoaded(Object ad) {
    }
}
