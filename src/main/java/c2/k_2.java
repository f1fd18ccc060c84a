package c2;

/**
 * A library scheduler (not identified) that b2.k_2 hands its work to: n runs the task.
 */
public final class k_2 {
    public void n(Runnable task) {
        task.run();
    }
}
