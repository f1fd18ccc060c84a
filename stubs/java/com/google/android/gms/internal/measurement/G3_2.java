// Stand-in for a Firebase measurement flag group's holder (its supplier of I3_2).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class G3_2 {
    private static final J3_2 GROUP = new I3_2();

    public static final Supplier<J3_2> H = () -> GROUP;

    private G3_2() {
    }
}
