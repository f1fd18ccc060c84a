// Stand-in for OMID's Partner (and the CSI ping info merged with it).
package com.google.android.gms.internal.ads;

public final class U7 {
    public int G;
    /** Partner name, or the CSI "it" value. */
    public String H;
    /** Partner version, or the CSI "blat" value. */
    public String I;

    /** Partner.createPartner(name, version). */
    public static U7 a(String name, String version) {
        U7 partner = new U7();
        partner.H = name;
        partner.I = version;
        return partner;
    }
}
