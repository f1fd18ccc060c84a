package Y;

import java.util.LinkedHashSet;

/**
 * DataStore's single-process store: a produces the store's file (SwitchFactory kind 0 resolves it
 * lazily once), j holds the absolute paths of the files with an active store, guarded by k, so
 * that two stores never share one file.
 */
public final class L_2 {
    public static final LinkedHashSet<String> j = new LinkedHashSet<>();
    public static final Object k = new Object();
    public final P4.a_2 a;

    public L_2(P4.a_2 a) {
        this.a = a;
    }
}
