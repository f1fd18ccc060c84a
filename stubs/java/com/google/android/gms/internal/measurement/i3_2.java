// Stand-in for a Firebase measurement flag group's holder (its supplier of k3_2).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class i3_2 {
    private static final l3_2 GROUP = new k3_2();

    public static final Supplier<l3_2> H = () -> GROUP;

    private i3_2() {
    }
}
