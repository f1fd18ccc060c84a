// Stand-in for the holder of Google Mobile Ads' INativeAdViewDelegateCreator stub.
package com.google.android.gms.internal.ads;

public final class d9 {
    /** Read only to load the class, as the SDK does before binding. */
    public static int G;

    private d9() {
    }
}
