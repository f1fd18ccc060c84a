// Stand-in for OMID's Owner enum, which R8 renamed here.
package com.google.android.gms.internal.ads;

public enum Iv {
    NATIVE,
    JAVASCRIPT,
    NONE
}
