package c;

/**
 * androidx.activity's fully-drawn executor: H is the runnable waiting for the next frame
 * (TaskRunnable case 1 runs it once and clears it).
 */
public final class n_2 {
    public Runnable H;
}
