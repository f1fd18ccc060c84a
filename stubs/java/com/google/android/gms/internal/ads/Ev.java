// Stand-in for OMID's CreativeType enum.
package com.google.android.gms.internal.ads;

public enum Ev {
    DEFINED_BY_JAVASCRIPT,
    HTML_DISPLAY,
    NATIVE_DISPLAY,
    VIDEO,
    AUDIO
}
