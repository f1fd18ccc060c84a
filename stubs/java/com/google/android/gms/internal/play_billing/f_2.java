// Stand-in for Play Billing's internal immutable list (zzai).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;

public final class f_2 extends ArrayList<Object> {
    private f_2(Collection<?> items) {
        super(items);
    }

    /** copyOf. */
    public static f_2 t(ArrayList items) {
        return new f_2(items);
    }
}
