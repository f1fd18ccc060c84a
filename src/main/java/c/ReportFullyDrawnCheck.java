/*
 * Wraps one reporter so that a posted task can mark it fully drawn.
 */
package c;

import androidx.activity.FullyDrawnReporter;

/**
 * androidx.activity's report-fully-drawn check, posted when the last reporter is removed: it
 * reports on the real FullyDrawnReporter unless that already happened.
 */
public final class ReportFullyDrawnCheck {
    public final FullyDrawnReporter reporter;

    public ReportFullyDrawnCheck(FullyDrawnReporter reporter) {
        this.reporter = reporter;
    }

    public static void reportIfNeeded(ReportFullyDrawnCheck check) {
        // Checked first, so a run after an earlier report, made here or elsewhere, reports nothing
        // again.
        if (!check.reporter.isFullyDrawnReported()) {
            check.reporter.fullyDrawnReported();
        }
    }
}
