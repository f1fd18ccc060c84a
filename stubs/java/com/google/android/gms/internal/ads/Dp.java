// Stand-in for Mobile Ads' OMID creative-type holder.
package com.google.android.gms.internal.ads;

public final class Dp {
    /** Creative type name, e.g. "htmlDisplay" or "video". */
    public String G;
}
