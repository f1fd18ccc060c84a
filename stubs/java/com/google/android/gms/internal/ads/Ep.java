// Stand-in for Mobile Ads' OMID impression-type holder.
package com.google.android.gms.internal.ads;

public final class Ep {
    /** Impression type name, e.g. "beginToRender". */
    public String G;
}
