/*
 * A mutable public holder for one pending runnable, which other code sets and clears.
 */
package c;

/**
 * androidx.activity's fully-drawn executor: currentRunnable is the runnable waiting for the next
 * frame (TaskRunnable case 1 runs it once and clears it).
 */
public final class ReportFullyDrawnExecutor {
    public Runnable currentRunnable;
}
