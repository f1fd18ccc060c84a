// Stand-in for Google Mobile Ads' LoadAdError.
package mobileads;

import T0.b_2;

public final class LoadError extends b_2 {
    /** AdRequest.ERROR_CODE_NO_FILL: the only answer a load gets here. */
    public static final int NO_FILL = 3;

    public LoadError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public static LoadError noFill() {
        return new LoadError(NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
