// Stand-in for OMID's Owner enum.
package com.google.android.gms.internal.ads;

public enum Iv {
    NATIVE,
    JAVASCRIPT,
    NONE
}
