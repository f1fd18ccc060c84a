// Stand-in for Firebase measurement's server-set flag (PhenotypeFlag).
package com.google.android.gms.internal.measurement;

/** No flag server is reached here: a flag always reads its default. */
public final class PhenotypeFlag {
    private final Object defaultValue;

    public PhenotypeFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The flag's value. */
    public Object a() {
        return defaultValue;
    }
}
