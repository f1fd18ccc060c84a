// Stand-in for a Firebase measurement flag group (a Boolean flag).
package com.google.android.gms.internal.measurement;

public final class v3_2 implements s3_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag(Boolean.FALSE);
}
