// Stand-in for Google Mobile Ads' client AdClickListener.
package adclient;

public interface AdClickListener {
    void onAdClicked();
}
