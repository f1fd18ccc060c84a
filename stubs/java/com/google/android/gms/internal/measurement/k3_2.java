// Stand-in for a Firebase measurement flag group (numbers and a text).
package com.google.android.gms.internal.measurement;

public final class k3_2 implements l3_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag(0L);
    public static final PhenotypeFlag n = new PhenotypeFlag(0L);
    public static final PhenotypeFlag P = new PhenotypeFlag(0L);
    public static final PhenotypeFlag T = new PhenotypeFlag(0L);
    public static final PhenotypeFlag X = new PhenotypeFlag("");
}
