// Stand-in for OMID's AdSessionContextType enum, which R8 renamed here.
package com.google.android.gms.internal.ads;

public enum Cv {
    HTML,
    NATIVE,
    JAVASCRIPT
}
