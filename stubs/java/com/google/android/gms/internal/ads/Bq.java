// Stand-in for Mobile Ads' response describer.
package com.google.android.gms.internal.ads;

public final class Bq {
    private Bq() {
    }

    /** A message naming the response that had no ad configurations. */
    public static String a(qu response) {
        return "No ad configurations in " + response;
    }
}
