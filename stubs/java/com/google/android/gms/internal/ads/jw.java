// Stand-in for Mobile Ads' ad-info reporter settings.
package com.google.android.gms.internal.ads;

public final class jw {
    /** SDK version. */
    public String a;
    /** Whether the advertising-id task runs. */
    public Boolean b;
    /** Play services version. */
    public String c;
}
