// Stand-in for a Mobile Ads Dagger module holder.
package com.google.android.gms.internal.ads;

public final class Km {
    public static final fo u = new fo();

    private Km() {
    }
}
