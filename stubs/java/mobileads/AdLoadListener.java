// Stand-in for Google Mobile Ads' AdListener (the banner's listener).
package mobileads;

public abstract class AdLoadListener {
    public void onAdFailedToLoad(LoadError loadError) {
    }
}
