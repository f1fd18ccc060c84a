// Stand-in for a Firebase measurement flag group (Boolean flags).
package com.google.android.gms.internal.measurement;

public final class I3_2 implements J3_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag(Boolean.FALSE);
    public static final PhenotypeFlag b = new PhenotypeFlag(Boolean.FALSE);
    public static final PhenotypeFlag c = new PhenotypeFlag(Boolean.FALSE);
}
