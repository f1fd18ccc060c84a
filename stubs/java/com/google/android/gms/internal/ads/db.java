// Stand-in for Google Mobile Ads' mediation-adapter initializer handed to the setting manager.
package com.google.android.gms.internal.ads;

/** No mediation adapters exist here, so there is nothing to initialize. */
public final class db {
    public db() {
    }
}
