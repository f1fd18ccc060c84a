// Stand-in for OMID's AdSessionContextType enum.
package com.google.android.gms.internal.ads;

public enum Cv {
    HTML,
    NATIVE,
    JAVASCRIPT
}
