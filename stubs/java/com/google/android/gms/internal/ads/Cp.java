// Stand-in for Mobile Ads' OMID session factory interface.
package com.google.android.gms.internal.ads;

public interface Cp {
    /** Creates an OMID ad session, or null when none can be made. */
    Object createOmidSession();
}
