// Stand-in for a Firebase measurement flag group's holder (its supplier of v3_2).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class t3_2 {
    private static final s3_2 GROUP = new v3_2();

    public static final Supplier<s3_2> H = () -> GROUP;

    private t3_2() {
    }
}
