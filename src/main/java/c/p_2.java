package c;

import androidx.activity.FullyDrawnReporter;

/**
 * androidx.activity's report-fully-drawn check, posted when the last reporter is removed: it
 * reports on the real FullyDrawnReporter unless that already happened.
 */
public final class p_2 {
    public final FullyDrawnReporter a;

    public p_2(FullyDrawnReporter a) {
        this.a = a;
    }

    public static void b(p_2 check) {
        if (!check.a.isFullyDrawnReported()) {
            check.a.fullyDrawnReported();
        }
    }
}
