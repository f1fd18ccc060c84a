// Stand-in for the holder of Google Mobile Ads' IAdOverlayCreator stub.
package com.google.android.gms.internal.ads;

public final class lc {
    /** Read only to load the class, as the SDK does before binding. */
    public static int G;

    private lc() {
    }
}
