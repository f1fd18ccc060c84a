// Stand-in for the holder of Google Mobile Ads' ISignalGeneratorCreator stub.
package com.google.android.gms.internal.ads;

public final class ae {
    /** Read only to load the class, as the SDK does before binding. */
    public static int G;

    private ae() {
    }
}
