// Stand-in for Google Mobile Ads' NativeAd.
package ads;

/** No native ad ever loads here, so the code only sees null. */
public abstract class NativeAdHandle {
}
