// Stand-in for Google Mobile Ads' client-side flags (the threading switches).
package com.google.android.gms.internal.ads;

public final class r8 {
    public static final r8 a = new r8(Boolean.FALSE);
    public static final r8 b = new r8(Boolean.FALSE);
    public static final r8 d = new r8(Boolean.FALSE);

    private final Object value;

    private r8(Object value) {
        this.value = value;
    }

    /** The flag's value, its default. */
    public Object m() {
        return value;
    }
}
