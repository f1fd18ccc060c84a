// Stand-in for Mobile Ads' CSI parameter merger.
package com.google.android.gms.internal.ads;

public class S7 {
    /** The default merger: the new value replaces the current one. */
    public static final S7 a = new S7();

    public String a(String current, String value) {
        return value;
    }
}
